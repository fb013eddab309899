/*
 * Advances one creature by a single tick of its state machine. update() first checks that the
 * creature's entry in the static actions table, and the icon for its current frame, are present.
 * It then dispatches on state, and each state moves posX/posY, picks a frameIndex and may switch
 * state. The attack state aims at either the overlay player or the host. When close enough it
 * delivers a hit through placeAt with visual effects, and from range it fires missiles. After the
 * switch, updateMotion runs, the creature may be dropped from World.units and returned to
 * CreaturePool, and tickElements is given the final state.
 */
package app.net4;

/**
 * Extends ElementList, whose tickElements receives the state at the end of every update() that
 * gets past the validity checks.
 */
public final class Creature extends ElementList {
   /**
    * Shared per-action data, indexed by actionIndex. Each entry supplies icons, payload, chunks,
    * spread and renderKey to update(). Entries may be null, and update() then does nothing for
    * that creature.
    */
   public static UpdateClient4[] actions;
   /**
    * When this is not positive and damage differs from constants72[3], the state is forced to
    * constants72[0]. If ready is also set, the creature is removed after the tick. Leaving the
    * world bounds in state 1 reloads it from getAction().count.
    */
   public int restartCountdown;
   public int colorIndex;
   /**
    * Position in the same units as World.minX/maxX/maxY multiplied by constants72[47], which is
    * how the bounds check in state 1 compares them.
    */
   public int posX;
   public int posY;
   /**
    * Frame picked anew by each state. When active2 is clear it must index a non-null entry of the
    * action's icons, or update() skips the whole tick.
    */
   private int frameIndex;
   /**
    * Field initializers read constants72, so that table must already be filled before any Creature
    * is constructed, or construction throws a NullPointerException.
    */
   public int direction = constants72[0];
   private int cursor = constants72[0];
   /**
    * Selector for the switch in update(); the cases 1 to 9 each handle one behaviour, and any
    * other value does nothing but the common tail.
    */
   public int state;
   /**
    * Reused per state: a vertical speed added to posY in states 1 and 6, a tick counter against a
    * threshold in states 2 and 4, and a step marker in state 3, where constants72[0] means the
    * approach or attack is under way.
    */
   private int phase;
   /**
    * In state 1 this is the horizontal drift added to posX each tick. In state 3 it counts attack
    * attempts, and a count above constants72[54] forces the attack to fire.
    */
   private int anchorPos;
   /**
    * Cooldown after a terrain bounce in state 1. While it is positive, no new bounce is taken, so
    * the creature cannot flip its speed again on the very next tick.
    */
   private int elapsed;
   /**
    * Destination of the approach in state 3 and landing height in state 6. In state 3 the attack
    * also gives up when posX strays beyond targetX ± renderKey.
    */
   public int targetX;
   public int targetY;
   /**
    * Half of width or height offsets effect spawn points from posX/posY toward the target's side.
    */
   public int width;
   public int height;
   /**
    * Cleared to constants72[1] by states 2, 4, 5 and 6 and by the out-of-bounds reset.
    */
   private int animTick;
   /**
    * Its remainder varies the timeout thresholds in states 2 and 4 per creature. Java's % keeps
    * the sign of damage, so a negative damage lowers those thresholds.
    */
   public short damage;
   public boolean flipX;
   /**
    * With blockedLeft and blocked, gates whether state 3 may move the creature toward its targets;
    * state 1 clears all five flags.
    */
   public boolean active;
   public boolean looping;
   /**
    * Movement at the line that steps posX by a 1/constants72[13] share of the gap needs both this
    * and blocked set. The approach toward targetX/targetY needs both clear.
    */
   public boolean blockedLeft;
   public boolean blocked;
   /**
    * update() does its main work when this is non-null or the action's renderKey is zero.
    */
   private MessageList pathState = new MessageList();
   /**
    * Index into actions. It also picks the frame-selection branches through comparisons with many
    * constants72 entries.
    */
   public int actionIndex;
   /**
    * Player this creature acts on. placeAt(originX, originY, active2, port) delivers the action to
    * it, and the attack code reads its worldX/worldY. With targetKind zero, state 3 dereferences
    * it without a null check.
    */
   private Player overlay;
   /**
    * Goal used instead of the overlay when targetKind equals constants72[0]. Its major/minor are
    * read as the target's coordinates, and ready is set on it when reached.
    */
   private SocketClient8 host;
   /**
    * Passed through to placeAt and to missile spawns along with the action's port.
    */
   public int originX;
   public int originY;
   /**
    * Zero aims at overlay and constants72[0] aims at host. Any other value leaves the aim point at
    * constants72[1] and makes the attack step do nothing.
    */
   private int targetKind;
   /**
    * Passed to spawnTarget for missiles fired while active2 is set. A positive value at removal
    * time sends the creature back to CreaturePool.
    */
   public short hitPoints;
   /**
    * Value given to spawnTarget instead of hitPoints for the missile fired while active2 is clear.
    */
   public short altProjectile;
   /**
    * Selects the animated variant: payload or chunks sequences instead of fixed frames, and no
    * icon check on frameIndex in the validity test.
    */
   public boolean active2;
   /**
    * State 1 for the actions at constants72[14]/[15] reverts to state constants72[1] once more
    * than 1200 ms have passed since this time.
    */
   private long lastFrameTime = 0L;
   /**
    * Position within payload or the chosen chunks row. Every use wraps it back to constants72[1]
    * once it reaches the row length.
    */
   private int animIndex = constants72[1];
   /**
    * Preferred source of the route used for drift in state 1; Player.localPlayer() is used when
    * this is null.
    */
   public static Player currentPlayer;
   /**
    * Added to lastTick before comparing with System.currentTimeMillis(), so the states 2 timeout
    * waits until wall time reaches lastTick + clockOrigin.
    */
   private static long clockOrigin;
   /**
    * Together with a non-positive restartCountdown, marks the creature for removal at the end of
    * update().
    */
   private boolean ready;
   /**
    * While set and state is not constants72[13], the pending overlay is released through placeAt
    * at the start of update(); every delivered attack clears it.
    */
   public boolean hidden = constants72[0] != 0;
   private long lastTick;
   /**
    * State 3 runs its own logic only when leader and partner are both null; otherwise it hands
    * over to updateFrame().
    */
   private Creature leader;
   private Player partner;
   /**
    * A negative value selects the inline approach and attack of state 3; any other value hands
    * over to updateApproach().
    */
   private short angle;
   private static byte[][] byteTables;
   /**
    * Every threshold, state value, frame number, port and effect id in update() is read from this
    * table by index. Changing one entry changes every comparison that uses it.
    */
   private static int[] constants72;

   /**
    * Runs one tick. The labelled block sets canUpdate, the pending hit and countdown rules may
    * override state, and the state switch moves the creature and chooses frames. The common tail
    * then runs updateMotion, the removal check and tickElements. Any call to update() requires
    * actions and constants72 to be filled and actionIndex to be within actions.
    */
   public final void update() {
      int canUpdate;
      // The labelled block lets each failed check leave with canUpdate set to constants72[1]
      // without nesting the later checks further.
      checks: {
         if(isNull(actions[this.actionIndex])) {
            canUpdate = constants72[1];
         } else if(isNull(actions[this.actionIndex].icons)) {
            canUpdate = constants72[1];
         } else {
            // When active2 is set, frames come from payload or chunks, so frameIndex is not
            // checked against icons.
            if(isZero(this.active2 ? 1 : 0)) {
               // An out-of-range frameIndex would make the icons lookup on the next check throw,
               // so it is rejected first.
               if(greaterOrEqual(this.frameIndex, actions[this.actionIndex].icons.length)) {
                  canUpdate = constants72[1];
                  break checks;
               }

               if(isNull(actions[this.actionIndex].icons[this.frameIndex])) {
                  canUpdate = constants72[1];
                  break checks;
               }
            }

            // Even with valid data, the body runs only for a nonzero state, because canUpdate
            // becomes constants72[0] here and constants72[1] otherwise, and it is tested with
            // isNonZero.
            if(isNonZero(this.state)) {
               canUpdate = constants72[0];
            } else {
               canUpdate = constants72[1];
            }
         }
      }

      if(isNonZero(canUpdate)) {
         // Without an overlay, creatures on the actions at constants72[4], [5] or [6] are moved to
         // state constants72[9] before anything else this tick.
         if(isNull(this.overlay) && (!notEqual(this.actionIndex, constants72[4]) || !notEqual(this.actionIndex, constants72[5]) || equal(this.actionIndex, constants72[6]))) {
            this.state = constants72[9];
         }

         // This gate is tested before the pending hit or the countdown can change state.
         if(!isNull(this.pathState) || isZero(actions[this.actionIndex].renderKey)) {
            // Delivers a pending hit before the switch, so that the overlay is not held across a
            // state change. Clearing overlay afterwards makes later attack code that needs an
            // overlay fall to other paths.
            if(notEqual(this.state, constants72[13]) && isNonZero(this.hidden ? 1 : 0)) {
               if(isNotNull(this.overlay)) {
                  // The action's port decides what placeAt applies; the same arguments are used by
                  // every delivery in this method.
                  this.overlay.placeAt(this.originX, this.originY, this.active2, this.getAction().port);
                  this.overlay = null;
               }

               this.hidden = constants72[1] != 0;
            }

            // This runs before the switch, so a forced state is handled in this same tick.
            if(isNotPositive(this.restartCountdown) && notEqual(this.damage, constants72[3])) {
               this.state = constants72[0];
            }

            // After this switch, updateMotion and the removal check run for every case, except the
            // out-of-bounds reset in case 1, which returns early.
            switch(this.state) {
            // Falling and drifting state: posY grows by an increasing phase, posX by the drift in
            // anchorPos, the frame comes from actionIndex, and leaving the world resets the
            // creature to its origin state.
            case 1:
               this.flipX = constants72[1] != 0;
               this.active = constants72[1] != 0;
               this.looping = constants72[1] != 0;
               this.blockedLeft = constants72[1] != 0;
               this.blocked = constants72[1] != 0;
               // The actions at constants72[14] and [15] skip movement and only wait out the 1200
               // ms timeout further down.
               if(notEqual(this.actionIndex, constants72[14]) && notEqual(this.actionIndex, constants72[15])) {
                  // phase grows each tick before being added to posY, so the fall speeds up tick
                  // after tick until a bounce or the bounds check resets it.
                  this.phase += constants72[0];
                  this.posY += this.phase;
                  // Drift follows the route of currentPlayer when there is one, otherwise that of
                  // the local player. If neither has a route, anchorPos is left as it is.
                  if(isNotNull(currentPlayer)) {
                     if(isNotNull(currentPlayer.route)) {
                        // A route position past constants72[16] adds constants72[18] to a drift
                        // above constants72[0] and subtracts it from one below constants72[3].
                        // Earlier positions make the opposite adjustment using constants72[0].
                        if(greaterThan(currentPlayer.route.current.index, constants72[16])) {
                           // Drift changes only on ticks where idleTicks is a multiple of
                           // constants72[17], so its rate depends on the global tick count rather
                           // than on this creature.
                           if(isZero(GameScreen2.idleTicks % constants72[17])) {
                              if(greaterThan(this.anchorPos, constants72[0])) {
                                 this.anchorPos += constants72[18];
                              } else if(lessThan(this.anchorPos, constants72[3])) {
                                 this.anchorPos -= constants72[18];
                              }
                           }
                        } else if(isZero(GameScreen2.idleTicks % constants72[2])) {
                           // Applies the constants72[0] adjustment on ticks where idleTicks is a
                           // multiple of constants72[2].
                           if(greaterThan(this.anchorPos, constants72[0])) {
                              this.anchorPos -= constants72[0];
                           } else if(lessThan(this.anchorPos, constants72[3])) {
                              this.anchorPos += constants72[0];
                           }
                        }
                     }
                  } else if(isNotNull(Player.localPlayer()) && isNotNull(Player.localPlayer().route)) {
                     // Same drift rules as above, driven by the local player's route instead of
                     // currentPlayer's.
                     if(greaterThan(Player.localPlayer().route.current.index, constants72[16])) {
                        if(isZero(GameScreen2.idleTicks % constants72[17])) {
                           if(greaterThan(this.anchorPos, constants72[0])) {
                              this.anchorPos += constants72[18];
                           } else if(lessThan(this.anchorPos, constants72[3])) {
                              this.anchorPos -= constants72[18];
                           }
                        }
                     } else if(isZero(GameScreen2.idleTicks % constants72[2])) {
                        if(greaterThan(this.anchorPos, constants72[0])) {
                           this.anchorPos -= constants72[0];
                        } else if(lessThan(this.anchorPos, constants72[3])) {
                           this.anchorPos += constants72[0];
                        }
                     }
                  }

                  // The drift is applied whether or not it changed this tick.
                  this.posX += this.anchorPos;
                  // Chooses the falling frame by action. Each nested test excludes a group of
                  // actions, and the innermost else picks from active2 for any action not named.
                  if(notEqual(this.actionIndex, constants72[19]) && notEqual(this.actionIndex, constants72[20])) {
                     if(notEqual(this.actionIndex, constants72[4]) && notEqual(this.actionIndex, constants72[21]) && notEqual(this.actionIndex, constants72[7]) && notEqual(this.actionIndex, constants72[5]) && notEqual(this.actionIndex, constants72[22]) && notEqual(this.actionIndex, constants72[23])) {
                        if(notEqual(this.actionIndex, constants72[24]) && notEqual(this.actionIndex, constants72[25]) && notEqual(this.actionIndex, constants72[26]) && notEqual(this.actionIndex, constants72[27]) && notEqual(this.actionIndex, constants72[28]) && notEqual(this.actionIndex, constants72[29]) && notEqual(this.actionIndex, constants72[30])) {
                           if(notEqual(this.actionIndex, constants72[31]) && notEqual(this.actionIndex, constants72[32])) {
                              if(equal(this.actionIndex, constants72[6])) {
                                 // The action at constants72[6] gets its own falling frame,
                                 // constants72[9].
                                 this.frameIndex = constants72[9];
                              } else if(notEqual(this.actionIndex, constants72[33]) && notEqual(this.actionIndex, constants72[34]) && notEqual(this.actionIndex, constants72[35]) && notEqual(this.actionIndex, constants72[36]) && notEqual(this.actionIndex, constants72[37]) && notEqual(this.actionIndex, constants72[38]) && notEqual(this.actionIndex, constants72[39])) {
                                 if(equal(this.actionIndex, constants72[40])) {
                                    this.frameIndex = constants72[17];
                                 } else if(equal(this.actionIndex, constants72[41])) {
                                    this.frameIndex = constants72[18];
                                 } else if(equal(this.actionIndex, constants72[42])) {
                                    this.frameIndex = constants72[43];
                                 } else {
                                    // Any action not named above uses frame constants72[43] when
                                    // animated and constants72[2] otherwise.
                                    this.frameIndex = isNonZero(this.active2 ? 1 : 0)?constants72[43]:constants72[2];
                                 }
                              } else {
                                 this.frameIndex = constants72[13];
                              }
                           } else {
                              this.frameIndex = constants72[44];
                           }
                        } else {
                           this.frameIndex = constants72[45];
                        }
                     } else {
                        this.frameIndex = constants72[46];
                     }
                  } else {
                     this.frameIndex = constants72[44];
                  }

                  // still inside the world bounds
                  if(lessOrEqual(this.posY, World.maxY * constants72[47]) && greaterOrEqual(this.posX, World.minX * constants72[47]) && !greaterThan(this.posX, World.maxX * constants72[47])) {
                     // Checks terrain only when no bounce cooldown is running. Config.lookup gives
                     // flags for the cell at posX/posY, and the bounce needs all bits of
                     // constants72[2] set.
                     if(isZero(this.elapsed) && equal(Config.lookup(this.posX, this.posY) & constants72[2], constants72[2])) {
                        // Reverses the vertical speed. For example, a phase of 5 that is not above
                        // constants72[45] becomes -5. A larger phase is replaced by the fixed
                        // constants72[48] instead of being negated.
                        this.phase = greaterThan(this.phase, constants72[45])?constants72[48]:-this.phase;
                        // Arms the cooldown so the reversed speed has a few ticks to carry the
                        // creature off the flagged cell.
                        this.elapsed = constants72[49];
                     }

                     // Counts the cooldown down by one step per tick while it is positive, so a
                     // zero cooldown stays zero.
                     if(isPositive(this.elapsed)) {
                        this.elapsed -= constants72[0];
                     }
                     // Leaves the switch, so the reset below only runs once the creature is
                     // outside the world bounds.
                     break;
                  }

                  // Out of bounds: speed, drift and position go back to constants72[1], the
                  // countdown is reloaded from the action's count, and the state is set to
                  // constants72[1].
                  this.phase = constants72[1];
                  this.anchorPos = constants72[1];
                  this.posX = this.posY = constants72[1];
                  this.restartCountdown = this.getAction().count;
                  this.state = constants72[1];
                  // Actions below constants72[4] restart on frame constants72[1]; others derive
                  // their frame from computeStep with the global tick.
                  if(lessThan(this.actionIndex, constants72[4])) {
                     this.frameIndex = constants72[1];
                  } else {
                     this.frameIndex = this.computeStep(GameScreen2.idleTicks);
                  }

                  this.animTick = constants72[1];
                  // Returning here skips updateMotion, the removal check and tickElements for this
                  // tick.
                  return;
               }

               // For the actions at constants72[14]/[15], the state drops to constants72[1] when
               // the time since lastFrameTime compares as greater than 1200 ms.
               if(isPositive(compareLongs(System.currentTimeMillis() - this.lastFrameTime, 1200L))) {
                  this.state = constants72[1];
               }
               break;
            // Timed hold state: a frame is shown while phase counts up, and the state moves to
            // constants72[18] once the damage-based threshold and the clock allow it.
            case 2:
               this.animTick = constants72[1];
               // Animated creatures with an action above constants72[20] play payload frames. They
               // stay here if payload is null, because the break follows either way.
               if(isNonZero(this.active2 ? 1 : 0) && greaterThan(this.actionIndex, constants72[20])) {
                  if(isNotNull(actions[this.actionIndex].payload)) {
                     this.phase += constants72[0];
                     // The payload frame advances only on ticks where idleTicks is a multiple of
                     // constants72[2], which slows the animation relative to the tick rate.
                     if(isZero(GameScreen2.idleTicks % constants72[2])) {
                        this.animIndex += constants72[0];
                     }

                     // Wraps the index: with a payload of length 3, index values 0 to 2 are used,
                     // and on reaching 3 it goes back to constants72[1].
                     if(greaterOrEqual(this.animIndex, actions[this.actionIndex].payload.length)) {
                        this.animIndex = constants72[1];
                     }

                     this.frameIndex = actions[this.actionIndex].payload[this.animIndex];
                     // Both conditions must hold: phase above constants72[43] plus damage %
                     // constants72[43], and the current time at or past lastTick + clockOrigin.
                     if(greaterThan(this.phase, constants72[43] + this.damage % constants72[43]) && isNonNegative(compareLongs(System.currentTimeMillis() - (this.lastTick + clockOrigin), 0L))) {
                        this.state = constants72[18];
                        this.phase = constants72[1];
                     }
                  }
                  break;
               }

               // The action's spread picks how the hold frame is chosen. Spreads outside 0 to 5
               // keep the previous frame and do not count phase.
               switch(actions[this.actionIndex].spread) {
               case 0:
               case 1:
               case 2:
               case 3:
                  // Actions named in these tests get fixed frames constants72[0] or
                  // constants72[44]. constants72[42] gets constants72[45] and any other action
                  // gets constants72[1].
                  if(notEqual(this.actionIndex, constants72[19]) && notEqual(this.actionIndex, constants72[20])) {
                     if(notEqual(this.actionIndex, constants72[31]) && notEqual(this.actionIndex, constants72[6]) && notEqual(this.actionIndex, constants72[21]) && notEqual(this.actionIndex, constants72[7]) && notEqual(this.actionIndex, constants72[5]) && notEqual(this.actionIndex, constants72[22]) && notEqual(this.actionIndex, constants72[25]) && notEqual(this.actionIndex, constants72[26]) && notEqual(this.actionIndex, constants72[32]) && notEqual(this.actionIndex, constants72[27])) {
                        if(notEqual(this.actionIndex, constants72[4]) && notEqual(this.actionIndex, constants72[5])) {
                           if(equal(this.actionIndex, constants72[42])) {
                              this.frameIndex = constants72[45];
                           } else {
                              this.frameIndex = constants72[1];
                           }
                        } else {
                           this.frameIndex = constants72[44];
                        }
                     } else {
                        this.frameIndex = constants72[0];
                     }
                  } else {
                     this.frameIndex = constants72[0];
                  }

                  // Unlike the animated branch, phase is not reset when the state changes here, so
                  // the next state starts with the count reached.
                  this.phase += constants72[0];
                  if(greaterThan(this.phase, constants72[43] + this.damage % constants72[43]) && isNonNegative(compareLongs(System.currentTimeMillis() - (this.lastTick + clockOrigin), 0L))) {
                     this.state = constants72[18];
                  }

                  // Animated creatures override the chosen frame, switching between constants72[1]
                  // and constants72[0] depending on idleTicks modulo constants72[50].
                  if(isNonZero(this.active2 ? 1 : 0)) {
                     if(greaterThan(GameScreen2.idleTicks % constants72[50], constants72[0])) {
                        this.frameIndex = constants72[1];
                     } else {
                        this.frameIndex = constants72[0];
                     }
                  }
                  break;
               // Spreads 4 and 5 use a shorter timeout based only on damage % constants72[13],
               // with no clock check.
               case 4:
               case 5:
                  if(isZero(this.active2 ? 1 : 0)) {
                     // Actions below constants72[4] blink between constants72[1] and
                     // constants72[0] by tick; others take their frame from getTableValueA.
                     if(lessThan(this.actionIndex, constants72[4])) {
                        if(greaterThan(GameScreen2.idleTicks % constants72[45], constants72[0])) {
                           this.frameIndex = constants72[1];
                        } else {
                           this.frameIndex = constants72[0];
                        }
                     } else {
                        this.frameIndex = this.getTableValueA(GameScreen2.idleTicks);
                     }
                  } else {
                     // payload is read without a null check here, so an animated action with these
                     // spreads needs a payload long enough for animIndex.
                     this.frameIndex = actions[this.actionIndex].payload[this.animIndex];
                  }

                  this.phase += constants72[0];
                  // For example, a damage remainder of 2 moves to state constants72[18] on the
                  // tick that phase first exceeds 2.
                  if(greaterThan(this.phase, this.damage % constants72[13])) {
                     this.state = constants72[18];
                  }
                  break;
               default:
                  break;
               }
               break;
            // Approach and attack state. It first gets an aim point from overlay or host. It moves
            // toward targetX/targetY, picks wind-up frames and, once the step is taken, delivers a
            // hit, effects or a missile, then faces the target.
            case 3:
               // A creature linked to a leader or partner is driven by updateFrame() instead.
               if(isNull(this.leader) && isNull(this.partner)) {
                  if(isNegative(this.angle)) {
                     // Animated creatures with an action above constants72[20] follow the chunks
                     // sequences only. Without chunks they do nothing this tick.
                     if(isNonZero(this.active2 ? 1 : 0) && greaterThan(this.actionIndex, constants72[20])) {
                        if(isNotNull(actions[this.actionIndex].chunks)) {
                           // phase zero means the creature is still winding up toward the aim
                           // point; constants72[0] means it is moving to targetX/targetY.
                           if(isZero(this.phase)) {
                              int targetPosX = constants72[1];
                              int targetPosY = constants72[1];
                              // The aim point starts at constants72[1] on both axes and stays
                              // there for any targetKind other than zero or constants72[0].
                              if(isZero(this.targetKind)) {
                                 targetPosX = this.overlay.worldX;
                                 targetPosY = this.overlay.worldY;
                              } else if(equal(this.targetKind, constants72[0])) {
                                 targetPosX = this.host.major;
                                 targetPosY = this.host.minor;
                              }

                              // As in state 2, the chunk frame advances only on ticks where
                              // idleTicks is a multiple of constants72[2].
                              if(isZero(GameScreen2.idleTicks % constants72[2])) {
                                 this.animIndex += constants72[0];
                              }

                              // Far on both axes (at least constants72[51] in X and
                              // constants72[43] in Y) plays chunks row constants72[0]; otherwise
                              // row constants72[1] is played.
                              if(greaterOrEqual(MathUtil.abs(targetPosX - this.posX), constants72[51]) && greaterOrEqual(MathUtil.abs(targetPosY - this.posY), constants72[43])) {
                                 // Finishing a row sets phase to constants72[0], which moves the
                                 // creature on to the movement step below on a later tick.
                                 if(greaterOrEqual(this.animIndex, actions[this.actionIndex].chunks[constants72[0]].length)) {
                                    this.phase = constants72[0];
                                    this.animIndex = constants72[1];
                                 }

                                 this.frameIndex = actions[this.actionIndex].chunks[constants72[0]][this.animIndex];
                                 break;
                              }

                              if(greaterOrEqual(this.animIndex, actions[this.actionIndex].chunks[constants72[1]].length)) {
                                 this.phase = constants72[0];
                                 this.animIndex = constants72[1];
                              }

                              this.frameIndex = actions[this.actionIndex].chunks[constants72[1]][this.animIndex];
                              break;
                           }

                           // The approach step moves by a share of the remaining gap toward
                           // targetX/targetY each tick.
                           if(equal(this.phase, constants72[0])) {
                              if(isNonZero(actions[this.actionIndex].spread) && isZero(this.active ? 1 : 0) && isZero(this.blockedLeft ? 1 : 0) && isZero(this.blocked ? 1 : 0)) {
                                 // Integer division truncates toward zero. A gap smaller than
                                 // constants72[45] gives no movement, which is why arrival is
                                 // tested against a tolerance instead of exact equality.
                                 this.posX += (this.targetX - this.posX) / constants72[45];
                                 this.posY += (this.targetY - this.posY) / constants72[45];
                              }

                              // Arrival within constants72[18] on both axes switches to state
                              // constants72[2] and clears animIndex, phase and anchorPos for it.
                              if(lessThan(MathUtil.abs(this.targetX - this.posX), constants72[18]) && lessThan(MathUtil.abs(this.targetY - this.posY), constants72[18])) {
                                 this.state = constants72[2];
                                 this.animIndex = constants72[1];
                                 this.phase = constants72[1];
                                 this.anchorPos = constants72[1];
                              }
                           }
                        }
                        break;
                     }

                     // Non-animated path: picks a wind-up frame by action, or from
                     // getSequenceValue for the named group. Other actions blink by tick, using
                     // constants72[13] when spread equals constants72[18].
                     if(notEqual(this.actionIndex, constants72[19]) && notEqual(this.actionIndex, constants72[20])) {
                        if(notEqual(this.actionIndex, constants72[21]) && notEqual(this.actionIndex, constants72[7]) && notEqual(this.actionIndex, constants72[5])) {
                           if(equal(this.actionIndex, constants72[6])) {
                              this.frameIndex = constants72[46];
                           } else if(notEqual(this.actionIndex, constants72[22]) && notEqual(this.actionIndex, constants72[25]) && notEqual(this.actionIndex, constants72[26]) && notEqual(this.actionIndex, constants72[32]) && notEqual(this.actionIndex, constants72[31]) && notEqual(this.actionIndex, constants72[28]) && notEqual(this.actionIndex, constants72[29]) && notEqual(this.actionIndex, constants72[30]) && notEqual(this.actionIndex, constants72[8])) {
                              if(equal(this.actionIndex, constants72[41])) {
                                 this.frameIndex = constants72[45];
                              } else if(notEqual(this.actionIndex, constants72[40]) && notEqual(this.actionIndex, constants72[4]) && notEqual(this.actionIndex, constants72[6]) && notEqual(this.actionIndex, constants72[21]) && notEqual(this.actionIndex, constants72[5]) && notEqual(this.actionIndex, constants72[42])) {
                                 if(greaterThan(GameScreen2.idleTicks % constants72[45], constants72[0])) {
                                    if(equal(actions[this.actionIndex].spread, constants72[18])) {
                                       this.frameIndex = constants72[13];
                                    } else {
                                       this.frameIndex = constants72[1];
                                    }
                                 } else {
                                    this.frameIndex = constants72[0];
                                 }
                              } else {
                                 this.frameIndex = this.getSequenceValue(GameScreen2.idleTicks);
                              }
                           } else {
                              this.frameIndex = constants72[13];
                           }
                        } else {
                           this.frameIndex = constants72[44];
                        }
                     } else {
                        this.frameIndex = constants72[44];
                     }

                     // With phase zero, this block checks whether the attack fires this tick. It
                     // always ends at the break after the direction update, so the movement step
                     // below runs only when phase is nonzero.
                     if(isZero(this.phase)) {
                        int targetPosX = constants72[1];
                        int targetPosY = constants72[1];
                        // With targetKind zero, overlay must be non-null here, because its
                        // worldX/worldY are read without a check.
                        if(isZero(this.targetKind)) {
                           targetPosX = this.overlay.worldX;
                           targetPosY = this.overlay.worldY;
                        } else if(equal(this.targetKind, constants72[0])) {
                           targetPosX = this.host.major;
                           targetPosY = this.host.minor;
                        }

                        // Uses the attack frame when the horizontal gap is below either
                        // constants72[47] or constants72[18], or when the action has no spread.
                        if(!greaterOrEqual(MathUtil.abs(targetPosX - this.posX), constants72[47]) || !greaterOrEqual(MathUtil.abs(targetPosX - this.posX), constants72[18]) || isZero(actions[this.actionIndex].spread)) {
                           int attackFrame;
                           pickFrame: {
                              // Actions in the first group use constants72[44]. constants72[6]
                              // uses constants72[46], and the constants72[40]/[4]/[5]/[42] group
                              // asks getSequenceValue. Actions with exactly constants72[13] icons
                              // use constants72[1], and all others use constants72[13].
                              if(notEqual(this.actionIndex, constants72[4]) && notEqual(this.actionIndex, constants72[21]) && notEqual(this.actionIndex, constants72[7]) && notEqual(this.actionIndex, constants72[5])) {
                                 if(equal(this.actionIndex, constants72[6])) {
                                    attackFrame = constants72[46];
                                 } else {
                                    if(notEqual(this.actionIndex, constants72[22]) && notEqual(this.actionIndex, constants72[25]) && notEqual(this.actionIndex, constants72[26]) && notEqual(this.actionIndex, constants72[32]) && notEqual(this.actionIndex, constants72[31]) && notEqual(this.actionIndex, constants72[8])) {
                                       if(!notEqual(this.actionIndex, constants72[40]) || !notEqual(this.actionIndex, constants72[4]) || !notEqual(this.actionIndex, constants72[5]) || equal(this.actionIndex, constants72[42])) {
                                          attackFrame = this.getSequenceValue(GameScreen2.idleTicks);
                                          break pickFrame;
                                       }

                                       if(equal(actions[this.actionIndex].icons.length, constants72[13])) {
                                          attackFrame = constants72[1];
                                          break pickFrame;
                                       }
                                    }

                                    attackFrame = constants72[13];
                                 }
                              } else {
                                 attackFrame = constants72[44];
                              }
                           }

                           // The frame chosen in the labelled block replaces the wind-up frame set
                           // above.
                           this.frameIndex = attackFrame;
                        }

                        // Animated creatures that are close, or have no spread, pick frame
                        // constants72[1] or constants72[13] by icon count instead.
                        if(isNonZero(this.active2 ? 1 : 0) && (!greaterOrEqual(MathUtil.abs(targetPosX - this.posX), constants72[51]) || !greaterOrEqual(MathUtil.abs(targetPosX - this.posX), constants72[43]) || isZero(actions[this.actionIndex].spread))) {
                           if(equal(actions[this.actionIndex].icons.length, constants72[13])) {
                              this.frameIndex = constants72[1];
                           } else {
                              this.frameIndex = constants72[13];
                           }
                        }

                        // Here the chunk index advances on every tick, not only on multiples of
                        // constants72[2], and the row is chosen by the same far-on-both-axes test
                        // as above.
                        if(isNonZero(this.active2 ? 1 : 0)) {
                           this.animIndex += constants72[0];
                           if(greaterOrEqual(MathUtil.abs(targetPosX - this.posX), constants72[51]) && greaterOrEqual(MathUtil.abs(targetPosY - this.posY), constants72[43])) {
                              if(greaterOrEqual(this.animIndex, actions[this.actionIndex].chunks[constants72[0]].length)) {
                                 this.animIndex = constants72[1];
                              }

                              this.frameIndex = actions[this.actionIndex].chunks[constants72[0]][this.animIndex];
                           } else {
                              if(greaterOrEqual(this.animIndex, actions[this.actionIndex].chunks[constants72[1]].length)) {
                                 this.animIndex = constants72[1];
                              }

                              this.frameIndex = actions[this.actionIndex].chunks[constants72[1]][this.animIndex];
                           }
                        }

                        // Reaching frame constants72[13], constants72[44] or constants72[46] marks
                        // the wind-up as done by setting phase to constants72[0].
                        if(!notEqual(this.frameIndex, constants72[13]) || !notEqual(this.frameIndex, constants72[44]) || equal(this.frameIndex, constants72[46])) {
                           this.phase = constants72[0];
                        }

                        // This horizontal step needs both blockedLeft and blocked set, while the
                        // earlier approach steps need them clear.
                        if(isNonZero(actions[this.actionIndex].spread) && isZero(this.active ? 1 : 0) && isNonZero(this.blockedLeft ? 1 : 0) && isNonZero(this.blocked ? 1 : 0)) {
                           this.posX += (targetPosX - this.posX) / constants72[13];
                        }

                        // Straying more than renderKey from targetX in either direction also ends
                        // the wind-up.
                        if(greaterThan(this.posX, this.targetX + actions[this.actionIndex].renderKey)) {
                           this.phase = constants72[0];
                        }

                        if(lessThan(this.posX, this.targetX - actions[this.actionIndex].renderKey)) {
                           this.phase = constants72[0];
                        }

                        // Spreads equal to constants72[45] or constants72[18] also close a share
                        // of the vertical gap to the aim point.
                        if((!notEqual(actions[this.actionIndex].spread, constants72[45]) || equal(actions[this.actionIndex].spread, constants72[18])) && isZero(this.active ? 1 : 0)) {
                           this.posY += (targetPosY - this.posY) / constants72[52];
                        }

                        // anchorPos counts wind-up ticks, so a creature that never gets close
                        // still fires once the count passes constants72[54].
                        this.anchorPos += constants72[0];
                        // Operator precedence makes this an OR of five cases. They are: animated
                        // and close on both axes; within constants72[54] on both axes; too many
                        // ticks; phase already constants72[0]; or, for ports constants72[55]/[56],
                        // the chunk row at its second-to-last entry.
                        if(isNonZero(this.active2 ? 1 : 0) && lessThan(MathUtil.abs(targetPosX - this.posX), constants72[51]) && !greaterOrEqual(MathUtil.abs(targetPosY - this.posY), constants72[53]) || lessThan(MathUtil.abs(targetPosX - this.posX), constants72[54]) && !greaterOrEqual(MathUtil.abs(targetPosY - this.posY), constants72[54]) || !lessOrEqual(this.anchorPos, constants72[54]) || !notEqual(this.phase, constants72[0]) || isNotNull(actions) && isNotNull(actions[this.actionIndex].chunks) && equal(this.animIndex, actions[this.actionIndex].chunks[constants72[1]].length - constants72[2]) && (!notEqual(this.getAction().port, constants72[55]) || equal(this.getAction().port, constants72[56]))) {
                           this.phase = constants72[0];
                           // Attacks on the overlay first choose between a direct hit, a ranged
                           // attack and a plain delivery, depending on distance and active2.
                           if(isZero(this.targetKind)) {
                              // Animated and close on both axes: the hit is applied at once by
                              // placeAt, then port-specific effects are spawned around the
                              // creature and the overlay.
                              if(isNonZero(this.active2 ? 1 : 0) && lessThan(MathUtil.abs(targetPosX - this.posX), constants72[51]) && lessThan(MathUtil.abs(targetPosY - this.posY), constants72[53])) {
                                 // close enough to hit directly
                                 this.overlay.placeAt(this.originX, this.originY, this.active2, this.getAction().port);
                                 // Clearing hidden stops the start of the next update() from
                                 // delivering the same hit a second time.
                                 this.hidden = constants72[1] != 0;
                                 // Each port picks its effects. A plain spawnAt is used when the
                                 // overlay is to the right, and spawnAtDirected with the byte
                                 // constants72[3] mirrors it when the overlay is to the left.
                                 if(equal(this.getAction().port, constants72[20])) {
                                    if(greaterThan(this.overlay.worldX, this.posX)) {
                                       Effect.spawnAt(constants72[57], this.posX, this.posY, constants72[0]);
                                    } else {
                                       Effect.spawnAtDirected(constants72[57], this.posX, this.posY, constants72[0], (byte)constants72[3]);
                                    }
                                 } else if(equal(this.getAction().port, constants72[19])) {
                                    if(greaterThan(this.overlay.worldX, this.posX)) {
                                       Effect.spawnAt(constants72[58], this.posX, this.posY, constants72[0]);
                                    } else {
                                       Effect.spawnAtDirected(constants72[58], this.posX, this.posY, constants72[0], (byte)constants72[3]);
                                    }
                                 } else if(equal(this.getAction().port, constants72[59])) {
                                    Effect.spawnOnTarget(constants72[60], this.overlay, constants72[13]);
                                 } else if(equal(this.getAction().port, constants72[61])) {
                                    // Screen flash is requested only when the creature hits the
                                    // local player.
                                    if(isSame(this.overlay, Player.localPlayer())) {
                                       World.pendingFlash = constants72[0];
                                    }

                                    // For this port pendingSound is set whatever the overlay is,
                                    // unlike the ports below, which set it only for the local
                                    // player.
                                    World.pendingSound = constants72[1];
                                    // Three copies of the same effect at the overlay's x and ±
                                    // constants72[63], all at targetY plus Config.pixelOffset.
                                    Effect.spawnAt(constants72[62], this.overlay.worldX, this.targetY + Config.pixelOffset, constants72[2]);
                                    Effect.spawnAt(constants72[62], this.overlay.worldX - constants72[63], this.targetY + Config.pixelOffset, constants72[2]);
                                    Effect.spawnAt(constants72[62], this.overlay.worldX + constants72[63], this.targetY + Config.pixelOffset, constants72[2]);
                                 } else if(equal(this.getAction().port, constants72[64])) {
                                    if(isSame(this.overlay, Player.localPlayer())) {
                                       World.pendingFlash = constants72[0];
                                       World.pendingSound = constants72[1];
                                    }

                                    if(greaterThan(this.overlay.worldX, this.posX)) {
                                       // The effect id depends on which side the overlay is on;
                                       // the height is halved to place it mid-body.
                                       Effect.spawnAt(constants72[65], this.posX, this.posY - this.height / constants72[2] + constants72[18], constants72[0]);
                                    } else {
                                       Effect.spawnAt(constants72[66], this.posX, this.posY - this.height / constants72[2] + constants72[18], constants72[0]);
                                    }

                                    // The overlay's half sprite height places this row of three
                                    // effects at the target's middle.
                                    Effect.spawnAt(constants72[67], this.overlay.worldX, this.overlay.worldY - this.overlay.spriteHeight / constants72[2], constants72[2]);
                                    Effect.spawnAt(constants72[67], this.overlay.worldX - constants72[63], this.overlay.worldY - this.overlay.spriteHeight / constants72[2], constants72[2]);
                                    Effect.spawnAt(constants72[67], this.overlay.worldX + constants72[63], this.overlay.worldY - this.overlay.spriteHeight / constants72[2], constants72[2]);
                                 } else if(equal(this.getAction().port, constants72[68])) {
                                    if(greaterThan(this.overlay.worldX, this.posX)) {
                                       Effect.spawnAt(constants72[69], this.posX + this.width / constants72[2], this.posY - this.height / constants72[2] - constants72[18], constants72[0]);
                                    } else {
                                       Effect.spawnAtDirected(constants72[69], this.posX - this.width / constants72[2], this.posY - this.height / constants72[2] - constants72[18], constants72[0], (byte)constants72[3]);
                                    }

                                    Effect.spawnOnTarget(constants72[70], this.overlay, constants72[2]);
                                 } else if(equal(this.getAction().port, constants72[71])) {
                                    if(isSame(this.overlay, Player.localPlayer())) {
                                       World.pendingFlash = constants72[0];
                                       World.pendingSound = constants72[1];
                                    }

                                    Effect.spawnOnTarget(constants72[72], this.overlay, constants72[2]);
                                 } else if(notEqual(this.getAction().port, constants72[73]) && notEqual(this.getAction().port, constants72[74])) {
                                    if(notEqual(this.getAction().port, constants72[75]) && notEqual(this.getAction().port, constants72[76])) {
                                       if(notEqual(this.getAction().port, constants72[77]) && notEqual(this.getAction().port, constants72[78])) {
                                          // This port adds an effect at the creature's front edge,
                                          // offset by half its width toward the overlay, plus one
                                          // on the overlay.
                                          if(equal(this.getAction().port, constants72[79])) {
                                             if(greaterThan(this.overlay.worldX, this.posX)) {
                                                Effect.spawnAt(constants72[80], this.posX + this.width / constants72[2], this.posY - constants72[18], constants72[0]);
                                             } else {
                                                Effect.spawnAtDirected(constants72[80], this.posX - this.width / constants72[2], this.posY - constants72[18], constants72[0], (byte)constants72[3]);
                                             }

                                             Effect.spawnOnTarget(constants72[72], this.overlay, constants72[0]);
                                          } else if(notEqual(this.getAction().port, constants72[81]) && notEqual(this.getAction().port, constants72[82])) {
                                             if(equal(this.getAction().port, constants72[56])) {
                                                if(greaterThan(this.overlay.worldX, this.posX)) {
                                                   Effect.spawnAt(constants72[83], this.posX + this.width / constants72[2], this.posY, constants72[0]);
                                                } else {
                                                   Effect.spawnAtDirected(constants72[83], this.posX - this.width / constants72[2], this.posY, constants72[0], (byte)constants72[3]);
                                                }
                                             } else if(equal(this.getAction().port, constants72[55])) {
                                                if(greaterThan(this.overlay.worldX, this.posX)) {
                                                   Effect.spawnAt(constants72[58], this.posX + this.width / constants72[2], this.posY, constants72[0]);
                                                } else {
                                                   Effect.spawnAtDirected(constants72[58], this.posX - this.width / constants72[2], this.posY, constants72[0], (byte)constants72[3]);
                                                }
                                             } else if(equal(this.getAction().port, constants72[84])) {
                                                if(greaterThan(this.overlay.worldX, this.posX)) {
                                                   Effect.spawnAt(constants72[85], this.posX + this.width / constants72[2], this.posY, constants72[0]);
                                                } else {
                                                   Effect.spawnAtDirected(constants72[85], this.posX - this.width / constants72[2], this.posY, constants72[0], (byte)constants72[3]);
                                                }
                                             } else if(equal(this.getAction().port, constants72[86])) {
                                                if(greaterThan(this.overlay.worldX, this.posX)) {
                                                   Effect.spawnAt(constants72[77], this.posX + this.width / constants72[2], this.posY, constants72[0]);
                                                } else {
                                                   Effect.spawnAtDirected(constants72[77], this.posX - this.width / constants72[2], this.posY, constants72[0], (byte)constants72[3]);
                                                }
                                             } else if(equal(this.getAction().port, constants72[87])) {
                                                if(greaterThan(this.overlay.worldX, this.posX)) {
                                                   Effect.spawnAt(constants72[57], this.posX + this.width / constants72[2], this.posY, constants72[0]);
                                                } else {
                                                   Effect.spawnAtDirected(constants72[57], this.posX - this.width / constants72[2], this.posY, constants72[0], (byte)constants72[3]);
                                                }
                                             } else if(equal(this.getAction().port, constants72[88])) {
                                                if(greaterThan(this.overlay.worldX, this.posX)) {
                                                   Effect.spawnAt(constants72[77], this.posX + this.width / constants72[2], this.posY, constants72[0]);
                                                } else {
                                                   Effect.spawnAtDirected(constants72[77], this.posX - this.width / constants72[2], this.posY, constants72[0], (byte)constants72[3]);
                                                }
                                             } else if(equal(this.getAction().port, constants72[89])) {
                                                if(greaterThan(this.overlay.worldX, this.posX)) {
                                                   Effect.spawnAt(constants72[90], this.posX + this.width / constants72[2], this.posY, constants72[0]);
                                                   Effect.spawnAt(constants72[91], this.overlay.worldX, this.overlay.worldY, constants72[0]);
                                                } else {
                                                   Effect.spawnAtDirected(constants72[90], this.posX - this.width / constants72[2], this.posY, constants72[0], (byte)constants72[3]);
                                                   Effect.spawnAt(constants72[91], this.overlay.worldX, this.overlay.worldY, constants72[3]);
                                                }
                                             } else if(equal(this.getAction().port, constants72[92])) {
                                                if(greaterThan(this.overlay.worldX, this.posX)) {
                                                   Effect.spawnAt(constants72[90], this.posX + this.width / constants72[2], this.posY, constants72[0]);
                                                   Effect.spawnAt(constants72[31], this.overlay.worldX, this.overlay.worldY, constants72[0]);
                                                } else {
                                                   Effect.spawnAtDirected(constants72[90], this.posX - this.width / constants72[2], this.posY, constants72[0], (byte)constants72[3]);
                                                   Effect.spawnAt(constants72[31], this.overlay.worldX, this.overlay.worldY, constants72[3]);
                                                }
                                             }
                                          } else {
                                             // Ports constants72[81]/[82]: front-edge effect
                                             // constants72[83] plus constants72[70] on the target.
                                             if(greaterThan(this.overlay.worldX, this.posX)) {
                                                Effect.spawnAt(constants72[83], this.posX + this.width / constants72[2], this.posY, constants72[0]);
                                             } else {
                                                Effect.spawnAtDirected(constants72[83], this.posX - this.width / constants72[2], this.posY, constants72[0], (byte)constants72[3]);
                                             }

                                             Effect.spawnOnTarget(constants72[70], this.overlay, constants72[0]);
                                          }
                                       } else {
                                          // Ports constants72[77]/[78]: the same five-effect burst
                                          // around the overlay as ports constants72[73]/[74].
                                          if(isSame(this.overlay, Player.localPlayer())) {
                                             World.pendingFlash = constants72[0];
                                             World.pendingSound = constants72[1];
                                          }

                                          Effect.spawnOnTarget(constants72[93], this.overlay, constants72[2]);
                                          Effect.spawnAt(constants72[94], this.overlay.worldX - constants72[63], this.overlay.worldY - constants72[63], constants72[0]);
                                          Effect.spawnAt(constants72[94], this.overlay.worldX + constants72[63], this.overlay.worldY - constants72[63], constants72[0]);
                                          Effect.spawnAt(constants72[94], this.overlay.worldX - constants72[52], this.overlay.worldY, constants72[2]);
                                          Effect.spawnAt(constants72[94], this.overlay.worldX + constants72[52], this.overlay.worldY, constants72[2]);
                                       }
                                    } else {
                                       if(greaterThan(this.overlay.worldX, this.posX)) {
                                          Effect.spawnAt(constants72[58], this.posX + this.width / constants72[2], this.posY, constants72[0]);
                                       } else {
                                          Effect.spawnAtDirected(constants72[58], this.posX - this.width / constants72[2], this.posY, constants72[0], (byte)constants72[3]);
                                       }

                                       // This spawn is directed by the creature's own direction,
                                       // not by which side the overlay is on.
                                       Effect.spawnAtDirected(constants72[95], this.posX, this.posY, constants72[0], (byte)this.direction);
                                       Effect.spawnOnTarget(constants72[72], this.overlay, constants72[0]);
                                    }
                                 } else {
                                    // Ports constants72[73]/[74]: flash and sound for the local
                                    // player, then a burst of five effects around the overlay.
                                    if(isSame(this.overlay, Player.localPlayer())) {
                                       World.pendingFlash = constants72[0];
                                       World.pendingSound = constants72[1];
                                    }

                                    Effect.spawnOnTarget(constants72[93], this.overlay, constants72[2]);
                                    Effect.spawnAt(constants72[94], this.overlay.worldX - constants72[63], this.overlay.worldY - constants72[63], constants72[0]);
                                    Effect.spawnAt(constants72[94], this.overlay.worldX + constants72[63], this.overlay.worldY - constants72[63], constants72[0]);
                                    Effect.spawnAt(constants72[94], this.overlay.worldX - constants72[52], this.overlay.worldY, constants72[2]);
                                    Effect.spawnAt(constants72[94], this.overlay.worldX + constants72[52], this.overlay.worldY, constants72[2]);
                                 }
                              } else if(!lessThan(MathUtil.abs(targetPosX - this.posX), constants72[47]) || greaterOrEqual(MathUtil.abs(targetPosY - this.posY), constants72[53])) {
                                 // too far away: attack from range
                                 if(isNonZero(this.active2 ? 1 : 0)) {
                                    // Animated ranged attacks: depending on port, effects appear
                                    // on the target while placeAt applies the hit at once, or
                                    // MissileSpawn carries it and applies it later.
                                    if(equal(this.getAction().port, constants72[20])) {
                                       if(greaterThan(this.overlay.worldX, this.posX)) {
                                          Effect.spawnAt(constants72[24], this.overlay.worldX, this.overlay.worldY, constants72[0]);
                                       } else {
                                          Effect.spawnAtDirected(constants72[24], this.overlay.worldX, this.overlay.worldY, constants72[0], (byte)constants72[3]);
                                       }
                                    } else if(equal(this.getAction().port, constants72[19])) {
                                       if(greaterThan(this.overlay.worldX, this.posX)) {
                                          Effect.spawnAt(constants72[5], this.overlay.worldX, this.overlay.worldY, constants72[0]);
                                       } else {
                                          Effect.spawnAtDirected(constants72[5], this.overlay.worldX, this.overlay.worldY, constants72[0], (byte)constants72[3]);
                                       }
                                    } else if(notEqual(this.getAction().port, constants72[59]) && notEqual(this.getAction().port, constants72[61])) {
                                       if(equal(this.getAction().port, constants72[64])) {
                                          // For these ports the effect and placeAt run together,
                                          // so the hit lands in the same tick as the ranged
                                          // effect.
                                          Effect.spawnOnTarget(constants72[96], this.overlay, constants72[2]);
                                          this.hidden = constants72[1] != 0;
                                          this.overlay.placeAt(this.originX, this.originY, this.active2, this.getAction().port);
                                       } else if(equal(this.getAction().port, constants72[68])) {
                                          if(isSame(this.overlay, Player.localPlayer())) {
                                             World.pendingFlash = constants72[0];
                                             World.pendingSound = constants72[1];
                                          }

                                          Effect.spawnOnTarget(constants72[97], this.overlay, constants72[2]);
                                          this.hidden = constants72[1] != 0;
                                          this.overlay.placeAt(this.originX, this.originY, this.active2, this.getAction().port);
                                       } else if(equal(this.getAction().port, constants72[71])) {
                                          // The missile starts ahead of the creature: (direction -
                                          // constants72[0]) * constants72[98], so that term is
                                          // zero when direction equals constants72[0].
                                          MissileSpawn.spawnTarget(this.posX + (this.direction - constants72[0]) * constants72[98], this.posY - constants72[98], this.active2, this.hitPoints, this.getAction().port, this.originX, this.originY, this.overlay);
                                       } else if(notEqual(this.getAction().port, constants72[73]) && notEqual(this.getAction().port, constants72[74])) {
                                          if(notEqual(this.getAction().port, constants72[75]) && notEqual(this.getAction().port, constants72[76])) {
                                             if(notEqual(this.getAction().port, constants72[77]) && notEqual(this.getAction().port, constants72[78])) {
                                                if(equal(this.getAction().port, constants72[79])) {
                                                   Effect.spawnOnTarget(constants72[99], this.overlay, constants72[2]);
                                                   this.hidden = constants72[1] != 0;
                                                   this.overlay.placeAt(this.originX, this.originY, this.active2, this.getAction().port);
                                                } else if(notEqual(this.getAction().port, constants72[81]) && notEqual(this.getAction().port, constants72[82])) {
                                                   if(equal(this.getAction().port, constants72[56])) {
                                                      // Three copies of the port's effect at the overlay
                                                      // and ± constants72[18] either side, then placeAt
                                                      // applies the hit.
                                                      Effect.spawnAt(constants72[93], this.overlay.worldX + constants72[18], this.overlay.worldY, constants72[0]);
                                                      Effect.spawnAt(constants72[93], this.overlay.worldX - constants72[18], this.overlay.worldY, constants72[0]);
                                                      Effect.spawnOnTarget(constants72[93], this.overlay, constants72[0]);
                                                      this.hidden = constants72[1] != 0;
                                                      this.overlay.placeAt(this.originX, this.originY, this.active2, this.getAction().port);
                                                   } else if(equal(this.getAction().port, constants72[55])) {
                                                      Effect.spawnAt(constants72[100], this.overlay.worldX + constants72[18], this.overlay.worldY, constants72[0]);
                                                      Effect.spawnAt(constants72[100], this.overlay.worldX - constants72[18], this.overlay.worldY, constants72[0]);
                                                      Effect.spawnOnTarget(constants72[100], this.overlay, constants72[0]);
                                                      this.hidden = constants72[1] != 0;
                                                      this.overlay.placeAt(this.originX, this.originY, this.active2, this.getAction().port);
                                                   } else if(equal(this.getAction().port, constants72[84])) {
                                                      Effect.spawnAt(constants72[57], this.overlay.worldX + constants72[18], this.overlay.worldY, constants72[0]);
                                                      Effect.spawnAt(constants72[57], this.overlay.worldX - constants72[18], this.overlay.worldY, constants72[0]);
                                                      Effect.spawnOnTarget(constants72[57], this.overlay, constants72[0]);
                                                      this.hidden = constants72[1] != 0;
                                                      this.overlay.placeAt(this.originX, this.originY, this.active2, this.getAction().port);
                                                   } else if(equal(this.getAction().port, constants72[86])) {
                                                      Effect.spawnAt(constants72[85], this.overlay.worldX + constants72[18], this.overlay.worldY, constants72[0]);
                                                      Effect.spawnAt(constants72[85], this.overlay.worldX - constants72[18], this.overlay.worldY, constants72[0]);
                                                      Effect.spawnOnTarget(constants72[85], this.overlay, constants72[0]);
                                                      this.hidden = constants72[1] != 0;
                                                      this.overlay.placeAt(this.originX, this.originY, this.active2, this.getAction().port);
                                                   } else if(equal(this.getAction().port, constants72[87])) {
                                                      Effect.spawnAt(constants72[77], this.overlay.worldX + constants72[18], this.overlay.worldY, constants72[0]);
                                                      Effect.spawnAt(constants72[77], this.overlay.worldX - constants72[18], this.overlay.worldY, constants72[0]);
                                                      Effect.spawnOnTarget(constants72[77], this.overlay, constants72[0]);
                                                      this.hidden = constants72[1] != 0;
                                                      this.overlay.placeAt(this.originX, this.originY, this.active2, this.getAction().port);
                                                   } else if(equal(this.getAction().port, constants72[88])) {
                                                      Effect.spawnAt(constants72[58], this.overlay.worldX + constants72[18], this.overlay.worldY, constants72[0]);
                                                      Effect.spawnAt(constants72[58], this.overlay.worldX - constants72[18], this.overlay.worldY, constants72[0]);
                                                      Effect.spawnOnTarget(constants72[58], this.overlay, constants72[0]);
                                                      this.hidden = constants72[1] != 0;
                                                      this.overlay.placeAt(this.originX, this.originY, this.active2, this.getAction().port);
                                                   } else if(equal(this.getAction().port, constants72[89])) {
                                                      // Ports constants72[89] and [92] add a second effect
                                                      // on the target besides the three-way spread.
                                                      Effect.spawnAt(constants72[101], this.overlay.worldX + constants72[18], this.overlay.worldY, constants72[0]);
                                                      Effect.spawnAt(constants72[101], this.overlay.worldX - constants72[18], this.overlay.worldY, constants72[0]);
                                                      Effect.spawnOnTarget(constants72[101], this.overlay, constants72[0]);
                                                      Effect.spawnOnTarget(constants72[91], this.overlay, constants72[0]);
                                                      this.hidden = constants72[1] != 0;
                                                      this.overlay.placeAt(this.originX, this.originY, this.active2, this.getAction().port);
                                                   } else if(equal(this.getAction().port, constants72[92])) {
                                                      Effect.spawnAt(constants72[102], this.overlay.worldX + constants72[18], this.overlay.worldY, constants72[0]);
                                                      Effect.spawnAt(constants72[102], this.overlay.worldX - constants72[18], this.overlay.worldY, constants72[0]);
                                                      Effect.spawnOnTarget(constants72[102], this.overlay, constants72[0]);
                                                      Effect.spawnOnTarget(constants72[31], this.overlay, constants72[0]);
                                                      this.hidden = constants72[1] != 0;
                                                      this.overlay.placeAt(this.originX, this.originY, this.active2, this.getAction().port);
                                                   }
                                                } else {
                                                   // Ports constants72[81]/[82] from range: one effect
                                                   // on the target and an immediate hit.
                                                   Effect.spawnOnTarget(constants72[103], this.overlay, constants72[0]);
                                                   this.hidden = constants72[1] != 0;
                                                   this.overlay.placeAt(this.originX, this.originY, this.active2, this.getAction().port);
                                                }
                                             } else {
                                                // Ports constants72[77]/[78] fire a missile instead
                                                // of hitting directly, with a larger forward offset
                                                // than the constants72[71] missile.
                                                MissileSpawn.spawnTarget(this.posX + (this.direction - constants72[0]) * constants72[53], this.posY - constants72[52], this.active2, this.hitPoints, this.getAction().port, this.originX, this.originY, this.overlay);
                                             }
                                          } else {
                                             // Ports constants72[75]/[76] from range: flash and
                                             // sound for the local player, then a single effect
                                             // and the hit.
                                             if(isSame(this.overlay, Player.localPlayer())) {
                                                World.pendingFlash = constants72[0];
                                                World.pendingSound = constants72[1];
                                             }

                                             Effect.spawnOnTarget(constants72[104], this.overlay, constants72[0]);
                                             this.hidden = constants72[1] != 0;
                                             this.overlay.placeAt(this.originX, this.originY, this.active2, this.getAction().port);
                                          }
                                       } else {
                                          if(isSame(this.overlay, Player.localPlayer())) {
                                             World.pendingFlash = constants72[0];
                                             World.pendingSound = constants72[1];
                                          }

                                          // Ports constants72[73]/[74] from range: an effect on
                                          // the target flanked by two more at ± constants72[52].
                                          Effect.spawnOnTarget(constants72[105], this.overlay, constants72[2]);
                                          Effect.spawnAt(constants72[106], this.overlay.worldX - constants72[52], this.overlay.worldY, constants72[2]);
                                          Effect.spawnAt(constants72[106], this.overlay.worldX + constants72[52], this.overlay.worldY, constants72[2]);
                                          this.hidden = constants72[1] != 0;
                                          this.overlay.placeAt(this.originX, this.originY, this.active2, this.getAction().port);
                                       }
                                    } else {
                                       // Ports constants72[59]/[61] fire a missile with the same
                                       // offsets as the constants72[77]/[78] branch.
                                       MissileSpawn.spawnTarget(this.posX + (this.direction - constants72[0]) * constants72[53], this.posY - constants72[52], this.active2, this.hitPoints, this.getAction().port, this.originX, this.originY, this.overlay);
                                    }
                                 } else {
                                    // Non-animated creatures fire from a point shifted by
                                    // constants72[18] and by direction on the y axis, carrying
                                    // altProjectile instead of hitPoints.
                                    MissileSpawn.spawnTarget(this.posX - constants72[18], this.posY + this.direction * constants72[43], this.active2, this.altProjectile, this.getAction().port, this.originX, this.originY, this.overlay);
                                 }

                                 // Cleared after every ranged branch so the next tick's start does
                                 // not deliver the hit again.
                                 this.hidden = constants72[1] != 0;
                              } else {
                                 // Neither an animated close hit nor out of range: the hit is
                                 // delivered directly with no effects.
                                 this.overlay.placeAt(this.originX, this.originY, this.active2, this.getAction().port);
                                 this.hidden = constants72[1] != 0;
                              }
                           } else if(notEqual(this.targetKind, constants72[0])) {
                              // other target kinds are not attacked
                           } else {
                              // Against the host, arriving within constants72[47] by
                              // constants72[53] sets its ready flag. Otherwise a goal missile is
                              // sent toward it, raised by constants72[52] when animated.
                              if(lessThan(MathUtil.abs(targetPosX - this.posX), constants72[47]) && lessThan(MathUtil.abs(targetPosY - this.posY), constants72[53])) {
                                 this.host.ready = constants72[0] != 0;
                              } else if(isNonZero(this.active2 ? 1 : 0)) {
                                 MissileSpawn.spawnGoal(this.posX - constants72[18], this.posY + this.direction * constants72[43] - constants72[52], this.host);
                              } else {
                                 MissileSpawn.spawnGoal(this.posX - constants72[18], this.posY + this.direction * constants72[43], this.host);
                              }

                              // Cleared for host attacks as well, matching the overlay paths.
                              this.hidden = constants72[1] != 0;
                           }
                        }

                        // The creature faces constants72[0] when the aim point is to its right and
                        // constants72[3] otherwise; missile offsets above read this on later
                        // attacks.
                        this.direction = lessThan(this.posX, targetPosX)?constants72[0]:constants72[3];
                        break;
                     }

                     // Movement step for non-animated creatures, using the same share-of-gap
                     // approach and arrival tolerance as the animated path.
                     if(equal(this.phase, constants72[0])) {
                        if(isNonZero(actions[this.actionIndex].spread) && isZero(this.active ? 1 : 0) && isZero(this.blockedLeft ? 1 : 0) && isZero(this.blocked ? 1 : 0)) {
                           this.posX += (this.targetX - this.posX) / constants72[45];
                           this.posY += (this.targetY - this.posY) / constants72[45];
                        }

                        // Unlike the animated branch, animIndex is not reset on arrival here.
                        if(lessThan(MathUtil.abs(this.targetX - this.posX), constants72[18]) && lessThan(MathUtil.abs(this.targetY - this.posY), constants72[18])) {
                           this.state = constants72[2];
                           this.phase = constants72[1];
                           this.anchorPos = constants72[1];
                        }
                     }
                     break;
                  }

                  // A non-negative angle delegates the whole state to updateApproach().
                  this.updateApproach();
               } else {
                  this.updateFrame();
               }
               break;
            // Short recoil: frame constants72[1] is held until phase passes constants72[63] plus
            // damage % constants72[18]. The creature is then lifted by constants72[2] and moved to
            // state constants72[18].
            case 4:
               this.animTick = constants72[1];
               this.frameIndex = constants72[1];
               this.phase += constants72[0];
               if(greaterThan(this.phase, constants72[63] + this.damage % constants72[18])) {
                  this.posY -= constants72[2];
                  this.state = constants72[18];
                  this.phase = constants72[1];
               }
               break;
            // Animated creatures step through payload on ticks where idleTicks is a multiple of
            // constants72[45], then updateAction() runs the rest of the state.
            case 5:
               try {
                  if(isZero(GameScreen2.idleTicks % constants72[45]) && isNonZero(this.active2 ? 1 : 0)) {
                     this.animIndex += constants72[0];
                     // Wraps once the index passes the last position (length minus
                     // constants72[0]).
                     if(greaterThan(this.animIndex, actions[this.actionIndex].payload.length - constants72[0])) {
                        this.animIndex = constants72[1];
                     }
                  }
               } catch (Exception e1) {
                  // a missing payload leaves the animation index unchanged
               }

               this.animTick = constants72[1];
               // Runs even when the payload step above threw, since the catch only skips the index
               // update.
               this.updateAction();
               break;
            // Drop to the ground: phase accelerates posY until it reaches targetY, where it is
            // clamped, the speed is cleared and the state becomes constants72[18].
            case 6:
               this.animTick = constants72[1];
               this.phase += constants72[0];
               this.posY += this.phase;
               // Clamping to targetY prevents overshoot when the accumulated speed jumps past the
               // landing height in one tick.
               if(greaterOrEqual(this.posY, this.targetY)) {
                  this.posY = this.targetY;
                  this.phase = constants72[1];
                  this.state = constants72[18];
               }
               break;
            // All of this state's behaviour is in updateBehavior().
            case 7:
               this.updateBehavior();
               break;
            // Holds frame constants72[1] with no movement or state change here.
            case 8:
               this.frameIndex = constants72[1];
               break;
            // Frame comes from getTableValueC for the current tick; when it equals constants72[0],
            // the state is set to constants72[9].
            case 9:
               this.frameIndex = this.getTableValueC(GameScreen2.idleTicks);
               if(equal(this.frameIndex, constants72[0])) {
                  this.state = constants72[9];
               }
               break;
            default:
               break;
            }

            // Runs after every case of the switch; only the out-of-bounds return in state 1 skips
            // it.
            this.updateMotion();
            // A creature marked ready whose countdown has run out leaves the world this tick.
            if(isNonZero(this.ready ? 1 : 0) && isNotPositive(this.restartCountdown)) {
               World.units.removeElement(this);
               // Only creatures with positive hitPoints are returned to CreaturePool; others are
               // just dropped from World.units.
               if(isPositive(this.hitPoints)) {
                  CreaturePool.release(this);
               }
            }

            // Runs even for a creature just removed above, receiving whatever state the switch
            // left.
            this.tickElements((byte)constants72[0], this.state);
         }
      }
   }
}
