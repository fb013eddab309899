/*
 * Advances a game creature by one tick. The creature has position, health, animation, aiming and
 * attack fields. update first checks that the frame table has usable images for the creature's
 * animType and that state is nonzero. It then delivers any deferred hit and may override state
 * when hp has run out. It runs the branch of a state switch: falling with drift and tile bounces,
 * timed idling, approach-and-strike with effects and missiles, rising, dropping to a target
 * height, or delegated helpers. Afterwards it moves toward targets, may remove itself from
 * World.creatures, and reports its state. The static frames, player, attackInterval and constants
 * tables are shared by every instance, as are GameLoop.tick and the World shake fields.
 */
package app.net5;

/**
 * A creature instance owns its own counters, but it reads and writes shared statics such as
 * frames, player, World.shakeMode, World.shakeTime and World.creatures. Every numeric choice comes
 * from the static constants table by index. The field initialisers below read that table too, so
 * it must already be filled before any Creature is constructed, or construction fails with a null
 * dereference.
 */
public final class Creature extends RemoteSession {
    /**
     * Shared animation data indexed by animType. update reads images, idleSequence,
     * attackSequences, attackKind and range from the selected entry. A null entry, or an entry
     * whose images array is null, makes update return before anything changes.
     */
    public static FrameSet[] frames;
    /**
     * Health. At the start of update a value of zero or below overrides state, unless speed equals
     * constants[3]. With removeOnDeath set, a non-positive value also takes the creature out of
     * World.creatures at the end of the tick. The off-map reset in the falling branch restores it
     * from currentFrame().maxHp.
     */
    public int hp;
    public int level;
    /**
     * Horizontal position. The falling branch adds cooldown to it, the approach branches add a
     * fraction of the remaining gap to it, and the falling branch tests it against World.leftCol
     * and World.rightCol scaled by constants[47].
     */
    public int posX;
    /**
     * Vertical position. The falling and drop branches accelerate it by adding the growing
     * animTick, and it is tested against World.bottomRow scaled by constants[47].
     */
    public int posY;
    /**
     * Index of the image to show. For a creature that is not flying, update refuses to run unless
     * the index is below images.length and that image is non-null. Flying creatures take their
     * frame from idleSequence or attackSequences instead, so that bounds test is skipped for them.
     */
    private int frame;
    /**
     * Direction sign. The strike phase sets it to constants[0] when posX is left of the aim point
     * and to constants[3] otherwise. It scales the launch offsets in Missile.launch calls and is
     * passed as a byte to one Effect.spawn call.
     */
    public int facing = Creature.constants[0];
    private int speedFactor = Creature.constants[0];
    /**
     * Selects the case of the main switch. Zero, according to the readiness test, makes update
     * return immediately. Values with no matching case only run the common tail after the switch.
     */
    public int state;
    /**
     * Multi-purpose tick counter. In the falling and drop branches it acts as vertical velocity
     * added to posY. In the waiting branches it counts ticks toward a threshold. In the approach
     * branch, zero marks the strike phase and constants[0] marks the return phase.
     */
    private int animTick;
    /**
     * In the falling branch it is the horizontal drift added to posX each tick. In the strike
     * phase it counts ticks and forces a strike once it exceeds constants[54]. Arrival back at
     * targetX/targetY and the off-map reset both zero it.
     */
    private int cooldown;
    /**
     * Bounce lockout. After a bounce it is set to constants[49] and counts down once per tick
     * while positive, so no new bounce is taken until it reaches zero.
     */
    private int bounceTimer;
    /**
     * Home point on the x axis. The return phase steps posX toward it, and the strike phase ends
     * once posX strays more than frames[animType].range from it.
     */
    public int targetX;
    /**
     * Home point on the y axis. The return phase steps posY toward it, the drop branch clamps posY
     * to it, and some ground-shock effects are placed at it plus TileMap.offsetY.
     */
    public int targetY;
    /**
     * Half of this is added to or subtracted from posX to place effects on the side facing the
     * target.
     */
    public int offsetX;
    /**
     * Half of this is subtracted from posY to raise some spawned effects toward the creature's
     * upper body.
     */
    public int offsetY;
    /**
     * Reset to constants[1] by most branches of the switch; update never reads it.
     */
    private int counter;
    /**
     * Per-creature timing variation. Its remainder against a branch constant is added to wait
     * thresholds, so creatures with different speeds leave idle at different ticks. In Java a
     * negative speed gives a negative remainder and so a shorter wait.
     */
    public short speed;
    public boolean active;
    public boolean grounded;
    public boolean mirrored;
    public boolean blocked;
    public boolean paused;
    /**
     * When this list is null and frames[animType].range is nonzero, update returns after its
     * target-based state check but before any movement.
     */
    private EntityList entityList = new EntityList();
    public int animType;
    /**
     * Actor to be struck. After a deferred hit is delivered it is set to null. The aim code reads
     * target.x and target.y whenever targetType is zero.
     */
    private Actor target;
    /**
     * Aim point used when targetType equals constants[0]. Its hit flag is set by a close strike,
     * and it is passed to Missile.launch for ranged strikes.
     */
    private TargetPoint targetPoint;
    public int damageMin;
    public int damageMax;
    /**
     * Aiming mode. Zero aims at target, constants[0] aims at targetPoint, and any other value
     * leaves the aim at constants[1] on both axes.
     */
    private int targetType;
    /**
     * Projectile kind for flying launches. After removal, a positive value also triggers
     * BaseTask.release for this creature.
     */
    public short missileType;
    /**
     * Projectile kind used when a creature that is not flying strikes from beyond melee distance.
     */
    public short groundMissileType;
    /**
     * Flying creatures use idleSequence and attackSequences for frames, skip the image bounds
     * test, strike in melee only within a tighter box, and pass this flag to takeHit and
     * Missile.launch.
     */
    public boolean flying;
    /**
     * Reference time for the timeout in the falling branch: that branch switches state once more
     * than 1200 ms have passed since this value.
     */
    private long startTime = 0L;
    /**
     * Position within idleSequence or attackSequences. Each branch wraps it back to constants[1]
     * once it reaches the end of the sequence in use.
     */
    private int frameCounter = Creature.constants[1];
    /**
     * Shared player actor. The falling branch reads its power stat to pick the drift rule, and
     * falls back to Actor.localPlayer() when this is null.
     */
    public static Actor player;
    /**
     * Shared minimum gap in milliseconds after lastAttackTime before an idle creature may move on
     * to its attack state.
     */
    private static long attackInterval;
    /**
     * When set, a creature whose hp is zero or below is removed from World.creatures at the end of
     * update.
     */
    private boolean removeOnDeath;
    /**
     * Marks a hit that has not yet been applied. At the start of update, if it is set and state
     * differs from constants[13], target takes the hit once and is then cleared. Every strike path
     * resets the flag.
     */
    public boolean attackPending = Creature.constants[0] != 0;
    /**
     * Start of the attack interval. The idle branches compare the current time with this plus
     * attackInterval.
     */
    private long lastAttackTime;
    /**
     * When this or followActor is non-null, the approach state hands control to followLeader
     * instead of aiming at its own target.
     */
    private Creature followTarget;
    /**
     * Second follow reference. It is checked together with followTarget to decide whether the
     * approach state delegates to followLeader.
     */
    private Actor followActor;
    private short effectId;
    private static byte[][] frameBytes;
    /**
     * Lookup table for every threshold, frame index, state number, effect id and offset used here.
     * Changing an entry changes every branch that reads that index.
     */
    private static int[] constants;

    /**
     * Runs one tick in a fixed order. First the readiness test, then the target-less state
     * override, the entityList guard, delivery of any deferred hit and the hp override. Next comes
     * the state switch, which may also pick a new state. Last come moveTowardTargets, the removal
     * check and applyState. The off-map reset in the falling branch returns before that tail, so
     * on that tick the creature does not move toward targets, is not removed and reports nothing.
     */
    public final void update() {
        // Set inside the labelled block below: nonzero means the frame data and state allow this
        // tick to run.
        int ready;
        // Each failing test sets ready and breaks out of the labelled block, so only a creature
        // that passes every check reaches the final state-based assignment.
        check: {
            // A missing frame-set entry, or an entry whose images array is missing, stops the tick
            // before any field is touched.
            if (isNull(frames[animType])) {
                ready = constants[1];
            } else if (isNull(frames[animType].images)) {
                ready = constants[1];
            } else {
                // Only a creature that is not flying needs its frame index to name an existing
                // image, because flying creatures take frame from sequence arrays that are read
                // later.
                if (isZero(flying ? 1 : 0)) {
                    if (isGreaterOrEqual(frame, frames[animType].images.length)) {
                        ready = constants[1];
                        break check;
                    }
                    if (isNull(frames[animType].images[frame])) {
                        ready = constants[1];
                        break check;
                    }
                }
                // Once the image data is usable, readiness depends only on state being nonzero.
                ready = isNonZero(state) ? constants[0] : constants[1];
            }
        }
        // Returning here skips the switch, the movement toward targets and the removal check, so a
        // creature in this condition stays exactly as it is.
        if (!isNonZero(ready)) {
            return;
        }
        // Without a target, a creature whose animType is constants[4], constants[5] or
        // constants[6] is switched to state constants[9] before anything else runs. The negated
        // not-equal tests read as equality.
        if (isNull(target) && (!isNotEqual(animType, constants[4]) || !isNotEqual(animType, constants[5])
                || isEqual(animType, constants[6]))) {
            state = constants[9];
        }
        // This guard runs after the target-less override, so state may already have changed even
        // though the tick stops here.
        if (isNull(entityList) && !isZero(frames[animType].range)) {
            return;
        }
        // Delivering the stored hit first means a strike flagged on an earlier tick lands before
        // this tick's branch can start another one. Nulling target afterwards keeps the same actor
        // from being hit twice through this path.
        if (isNotEqual(state, constants[13]) && isNonZero(attackPending ? 1 : 0)) {
            if (isNotNull(target)) {
                target.takeHit(damageMin, damageMax, flying, currentFrame().effect);
                target = null;
            }
            attackPending = constants[1] != 0;
        }
        // This runs before the switch, so a creature at zero hp executes the branch for
        // constants[0] on this very tick. A speed equal to constants[3] exempts it.
        if (isNonPositive(hp) && isNotEqual(speed, constants[3])) {
            state = constants[0];
        }
        // The label lets the attackKind switch nested in case 2 leave the outer state switch
        // directly, skipping the rest of case 2.
        states: switch (state) {
            // Falling state. The five status flags are cleared every tick while it runs.
            case 1:
                active = constants[1] != 0;
                grounded = constants[1] != 0;
                mirrored = constants[1] != 0;
                blocked = constants[1] != 0;
                paused = constants[1] != 0;
                // animTypes constants[14] and constants[15] skip the fall entirely and only wait
                // for the 1200 ms timeout below.
                if (isNotEqual(animType, constants[14]) && isNotEqual(animType, constants[15])) {
                    // animTick grows by constants[0] each tick and is then added to posY. The fall
                    // therefore accelerates: the first three ticks move posY by constants[0], then
                    // 2×constants[0], then 3×constants[0] beyond the starting velocity.
                    animTick += constants[0];
                    posY += animTick;
                    // Horizontal drift rule. When the player's power exceeds constants[16],
                    // cooldown moves by constants[18] every constants[17] ticks. Otherwise it
                    // moves by constants[0] every constants[2] ticks. For the same sign test the
                    // two rules move cooldown in opposite directions, and values from constants[3]
                    // to constants[0] inclusive are left alone.
                    if (isNotNull(player)) {
                        if (isNotNull(player.stats)) {
                            if (isGreater(player.stats.power.value, constants[16])) {
                                if (isZero(GameLoop.tick % constants[17])) {
                                    if (isGreater(cooldown, constants[0])) {
                                        cooldown += constants[18];
                                    } else if (isLess(cooldown, constants[3])) {
                                        cooldown -= constants[18];
                                    }
                                }
                            } else if (isZero(GameLoop.tick % constants[2])) {
                                if (isGreater(cooldown, constants[0])) {
                                    cooldown -= constants[0];
                                } else if (isLess(cooldown, constants[3])) {
                                    cooldown += constants[0];
                                }
                            }
                        }
                    } else if (isNotNull(Actor.localPlayer()) && isNotNull(Actor.localPlayer().stats)) {
                        if (isGreater(Actor.localPlayer().stats.power.value, constants[16])) {
                            if (isZero(GameLoop.tick % constants[17])) {
                                if (isGreater(cooldown, constants[0])) {
                                    cooldown += constants[18];
                                } else if (isLess(cooldown, constants[3])) {
                                    cooldown -= constants[18];
                                }
                            }
                        } else if (isZero(GameLoop.tick % constants[2])) {
                            if (isGreater(cooldown, constants[0])) {
                                cooldown -= constants[0];
                            } else if (isLess(cooldown, constants[3])) {
                                cooldown += constants[0];
                            }
                        }
                    }
                    // The drift is applied every tick, even on ticks when cooldown itself did not
                    // change.
                    posX += cooldown;
                    // Picks the falling image from groups of animType values. Anything not listed
                    // gets constants[43] when flying and constants[2] otherwise.
                    if (isNotEqual(animType, constants[19]) && isNotEqual(animType, constants[20])) {
                        if (isNotEqual(animType, constants[4]) && isNotEqual(animType, constants[21])
                                && isNotEqual(animType, constants[7]) && isNotEqual(animType, constants[5])
                                && isNotEqual(animType, constants[22]) && isNotEqual(animType, constants[23])) {
                            if (isNotEqual(animType, constants[24]) && isNotEqual(animType, constants[25])
                                    && isNotEqual(animType, constants[26]) && isNotEqual(animType, constants[27])
                                    && isNotEqual(animType, constants[28]) && isNotEqual(animType, constants[29])
                                    && isNotEqual(animType, constants[30])) {
                                if (isNotEqual(animType, constants[31]) && isNotEqual(animType, constants[32])) {
                                    if (isEqual(animType, constants[6])) {
                                        frame = constants[9];
                                    } else if (isNotEqual(animType, constants[33]) && isNotEqual(animType, constants[34])
                                            && isNotEqual(animType, constants[35]) && isNotEqual(animType, constants[36])
                                            && isNotEqual(animType, constants[37]) && isNotEqual(animType, constants[38])
                                            && isNotEqual(animType, constants[39])) {
                                        if (isEqual(animType, constants[40])) {
                                            frame = constants[17];
                                        } else if (isEqual(animType, constants[41])) {
                                            frame = constants[18];
                                        } else if (isEqual(animType, constants[42])) {
                                            frame = constants[43];
                                        } else {
                                            frame = isNonZero(flying ? 1 : 0) ? constants[43] : constants[2];
                                        }
                                    } else {
                                        frame = constants[13];
                                    }
                                } else {
                                    frame = constants[44];
                                }
                            } else {
                                frame = constants[45];
                            }
                        } else {
                            frame = constants[46];
                        }
                    } else {
                        frame = constants[44];
                    }
                    // still inside the map: bounce off solid tiles while falling
                    if (isLessOrEqual(posY, World.bottomRow * constants[47])
                            && isGreaterOrEqual(posX, World.leftCol * constants[47])
                            && !isGreater(posX, World.rightCol * constants[47])) {
                        // A bounce needs the lockout to be zero and all bits of constants[2] to be
                        // set in the tile under posX/posY. A bounce reverses the vertical
                        // velocity, or replaces it with constants[48] when the creature was
                        // falling faster than constants[45].
                        if (isZero(bounceTimer)
                                && isEqual(TileMap.tileAt(posX, posY) & constants[2], constants[2])) {
                            // Example: with animTick at or below constants[45], a velocity v
                            // becomes -v, so the creature rises again by the same speed it was
                            // falling.
                            animTick = isGreater(animTick, constants[45]) ? constants[48] : -animTick;
                            bounceTimer = constants[49];
                        }
                        // The lockout counts down once per tick in bounds, including the tick on
                        // which it was set.
                        if (isPositive(bounceTimer)) {
                            bounceTimer -= constants[0];
                        }
                        // Leaving the switch here keeps the creature falling on the next tick and
                        // lets the common tail run.
                        break;
                    }
                    // Out of bounds: the creature is reset to position constants[1], its speeds
                    // are cleared, its hp is refilled from the current frame's maxHp and it moves
                    // to state constants[1]. The reset happens in place rather than through
                    // removal.
                    animTick = constants[1];
                    cooldown = constants[1];
                    posX = posY = constants[1];
                    hp = currentFrame().maxHp;
                    state = constants[1];
                    // The reset frame is constants[1] for low animTypes; for the rest it comes
                    // from computeStep applied to the current tick.
                    if (isLess(animType, constants[4])) {
                        frame = constants[1];
                    } else {
                        frame = computeStep(GameLoop.tick);
                    }
                    counter = constants[1];
                    // Returning skips moveTowardTargets, the removal check and applyState for this
                    // tick, so the reset values stay untouched until the next update.
                    return;
                }
                // Only the animTypes that skip the fall reach this check. They switch to state
                // constants[1] once more than 1200 ms have passed since startTime.
                if (isPositive(compareLong(System.currentTimeMillis() - startTime, 1200L))) {
                    state = constants[1];
                }
                break;
            // Idle state. A flying creature with animType above constants[20] cycles its
            // idleSequence; all others pick a frame based on attackKind.
            case 2:
                counter = constants[1];
                if (isNonZero(flying ? 1 : 0) && isGreater(animType, constants[20])) {
                    if (isNotNull(frames[animType].idleSequence)) {
                        animTick += constants[0];
                        // The sequence steps once every constants[2] ticks while animTick grows
                        // every tick, so the animation runs slower than the wait timer.
                        if (isZero(GameLoop.tick % constants[2])) {
                            frameCounter += constants[0];
                        }
                        // Wrapping before indexing keeps frameCounter inside idleSequence. An
                        // empty idleSequence would still fail on the read below.
                        if (isGreaterOrEqual(frameCounter, frames[animType].idleSequence.length)) {
                            frameCounter = constants[1];
                        }
                        frame = frames[animType].idleSequence[frameCounter];
                        // Leaving idle needs two things: animTick must exceed constants[43] plus
                        // speed modulo constants[43], and at least attackInterval milliseconds
                        // must have passed since lastAttackTime. The time test is nonnegative as
                        // soon as that gap is reached.
                        if (isGreater(animTick, constants[43] + speed % constants[43]) && isNonNegative(
                                compareLong(System.currentTimeMillis() - (lastAttackTime + attackInterval), 0L))) {
                            state = constants[18];
                            animTick = constants[1];
                        }
                    }
                    break;
                }
                // attackKind values 0 to 3 share one idle rule, 4 and 5 share another, and any
                // other value leaves frame and the timers unchanged.
                switch (frames[animType].attackKind) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        // Chooses a fixed idle image from groups of animType values. Flying
                        // creatures overwrite it a few lines below.
                        if (isNotEqual(animType, constants[19]) && isNotEqual(animType, constants[20])) {
                            if (isNotEqual(animType, constants[31]) && isNotEqual(animType, constants[6])
                                    && isNotEqual(animType, constants[21]) && isNotEqual(animType, constants[7])
                                    && isNotEqual(animType, constants[5]) && isNotEqual(animType, constants[22])
                                    && isNotEqual(animType, constants[25]) && isNotEqual(animType, constants[26])
                                    && isNotEqual(animType, constants[32]) && isNotEqual(animType, constants[27])) {
                                if (isNotEqual(animType, constants[4]) && isNotEqual(animType, constants[5])) {
                                    if (isEqual(animType, constants[42])) {
                                        frame = constants[45];
                                    } else {
                                        frame = constants[1];
                                    }
                                } else {
                                    frame = constants[44];
                                }
                            } else {
                                frame = constants[0];
                            }
                        } else {
                            frame = constants[0];
                        }
                        // The same two-part condition as the sequence branch: the tick threshold
                        // plus speed variation, and the attack-interval time test. Here animTick
                        // is not reset when state changes.
                        animTick += constants[0];
                        if (isGreater(animTick, constants[43] + speed % constants[43]) && isNonNegative(
                                compareLong(System.currentTimeMillis() - (lastAttackTime + attackInterval), 0L))) {
                            state = constants[18];
                        }
                        // Flying creatures flip between frames constants[1] and constants[0]
                        // depending on where the tick falls in a cycle of constants[50].
                        if (isNonZero(flying ? 1 : 0)) {
                            frame = isGreater(GameLoop.tick % constants[50], constants[0]) ? constants[1] : constants[0];
                        }
                        // Breaks out of the labelled outer switch, since a plain break here would
                        // only leave the attackKind switch.
                        break states;
                    // Ranged idle. Ground creatures animate from the tick, and flying creatures
                    // show their current idleSequence frame without advancing it.
                    case 4:
                    case 5:
                        // Low animTypes alternate two images on a cycle of constants[45] ticks;
                        // higher ones ask computeOffset for a tick-based image.
                        if (isZero(flying ? 1 : 0)) {
                            if (isLess(animType, constants[4])) {
                                frame = isGreater(GameLoop.tick % constants[45], constants[0]) ? constants[1]
                                        : constants[0];
                            } else {
                                frame = computeOffset(GameLoop.tick);
                            }
                        } else {
                            frame = frames[animType].idleSequence[frameCounter];
                        }
                        animTick += constants[0];
                        // This wait has no base term: it switches once animTick exceeds speed
                        // modulo constants[13], and it does not look at attackInterval.
                        if (isGreater(animTick, speed % constants[13])) {
                            state = constants[18];
                        }
                        break;
                    // An unrecognised attackKind leaves the creature idle with its frame and
                    // timers untouched.
                    default:
                        break;
                }
                break;
            // Approach-and-strike state. Following takes priority over everything else, and a
            // nonnegative effectId hands control to guard.
            case 3:
                if (isNull(followTarget) && isNull(followActor)) {
                    // Only a negative effectId runs the creature's own approach. Zero or above
                    // delegates to guard instead.
                    if (isNegative(effectId)) {
                        // Sequence-driven flying creatures have two phases. While animTick is zero
                        // they animate toward the aim point. Once animTick equals constants[0]
                        // they glide back to targetX/targetY.
                        if (isNonZero(flying ? 1 : 0) && isGreater(animType, constants[20])) {
                            if (isNotNull(frames[animType].attackSequences)) {
                                // Animation phase: the frame comes from attackSequences, and
                                // animTick is set to mark the phase finished once the chosen
                                // sequence runs out.
                                if (isZero(animTick)) {
                                    // If targetType is neither zero nor constants[0], both aim
                                    // coordinates stay at constants[1].
                                    int aimX = constants[1];
                                    int aimY = constants[1];
                                    if (isZero(targetType)) {
                                        aimX = target.x;
                                        aimY = target.y;
                                    } else if (isEqual(targetType, constants[0])) {
                                        aimX = targetPoint.x;
                                        aimY = targetPoint.y;
                                    }
                                    // The sequence advances once every constants[2] ticks, so each
                                    // image is held for that many ticks.
                                    if (isZero(GameLoop.tick % constants[2])) {
                                        frameCounter += constants[0];
                                    }
                                    // Far on both axes (at least constants[51] in x and
                                    // constants[43] in y) selects sequence constants[0]; otherwise
                                    // sequence constants[1] is used.
                                    if (isGreaterOrEqual(MathUtil.abs(aimX - posX), constants[51])
                                            && isGreaterOrEqual(MathUtil.abs(aimY - posY), constants[43])) {
                                        if (isGreaterOrEqual(frameCounter,
                                                frames[animType].attackSequences[constants[0]].length)) {
                                            animTick = constants[0];
                                            frameCounter = constants[1];
                                        }
                                        frame = frames[animType].attackSequences[constants[0]][frameCounter];
                                    } else {
                                        if (isGreaterOrEqual(frameCounter,
                                                frames[animType].attackSequences[constants[1]].length)) {
                                            animTick = constants[0];
                                            frameCounter = constants[1];
                                        }
                                        frame = frames[animType].attackSequences[constants[1]][frameCounter];
                                    }
                                    // This break leaves the outer state switch, because the
                                    // nearest enclosing switch is the state switch itself.
                                    break;
                                }
                                // Return phase. Each tick the creature closes 1/constants[45] of
                                // the gap to its home point, but only when attackKind is nonzero
                                // and grounded, blocked and paused are all clear.
                                if (isEqual(animTick, constants[0])) {
                                    if (isNonZero(frames[animType].attackKind) && isZero(grounded ? 1 : 0)
                                            && isZero(blocked ? 1 : 0) && isZero(paused ? 1 : 0)) {
                                        // Integer division truncates toward zero. For example, a
                                        // gap of 10 with a divisor of 4 moves posX by 2. Once the
                                        // gap is smaller than the divisor the step is zero, so
                                        // arrival then depends entirely on the constants[18] test
                                        // below accepting that leftover gap.
                                        posX += (targetX - posX) / constants[45];
                                        posY += (targetY - posY) / constants[45];
                                    }
                                    // Arriving within constants[18] on both axes returns the
                                    // creature to state constants[2]. The counters are cleared so
                                    // the next approach starts fresh.
                                    if (isLess(MathUtil.abs(targetX - posX), constants[18])
                                            && isLess(MathUtil.abs(targetY - posY), constants[18])) {
                                        state = constants[2];
                                        frameCounter = constants[1];
                                        animTick = constants[1];
                                        cooldown = constants[1];
                                    }
                                }
                            }
                            break;
                        }
                        // Pre-strike image for creatures that do not use the flying sequences,
                        // chosen from groups of animType values. The block below may replace it
                        // while animTick is zero.
                        if (isNotEqual(animType, constants[19]) && isNotEqual(animType, constants[20])) {
                            if (isNotEqual(animType, constants[21]) && isNotEqual(animType, constants[7])
                                    && isNotEqual(animType, constants[5])) {
                                if (isEqual(animType, constants[6])) {
                                    frame = constants[46];
                                } else if (isNotEqual(animType, constants[22]) && isNotEqual(animType, constants[25])
                                        && isNotEqual(animType, constants[26]) && isNotEqual(animType, constants[32])
                                        && isNotEqual(animType, constants[31]) && isNotEqual(animType, constants[28])
                                        && isNotEqual(animType, constants[29]) && isNotEqual(animType, constants[30])
                                        && isNotEqual(animType, constants[8])) {
                                    if (isEqual(animType, constants[41])) {
                                        frame = constants[45];
                                    } else if (isNotEqual(animType, constants[40]) && isNotEqual(animType, constants[4])
                                            && isNotEqual(animType, constants[6]) && isNotEqual(animType, constants[21])
                                            && isNotEqual(animType, constants[5]) && isNotEqual(animType, constants[42])) {
                                        if (isGreater(GameLoop.tick % constants[45], constants[0])) {
                                            frame = isEqual(frames[animType].attackKind, constants[18]) ? constants[13]
                                                    : constants[1];
                                        } else {
                                            frame = constants[0];
                                        }
                                    } else {
                                        frame = getDelta(GameLoop.tick);
                                    }
                                } else {
                                    frame = constants[13];
                                }
                            } else {
                                frame = constants[44];
                            }
                        } else {
                            frame = constants[44];
                        }
                        // Strike phase. On each tick the code aims, fixes the image, possibly
                        // moves, and then decides whether to strike.
                        if (isZero(animTick)) {
                            int aimX = constants[1];
                            int aimY = constants[1];
                            // The aim is refreshed every tick in this phase, so a moving target is
                            // tracked until the strike.
                            if (isZero(targetType)) {
                                aimX = target.x;
                                aimY = target.y;
                            } else if (isEqual(targetType, constants[0])) {
                                aimX = targetPoint.x;
                                aimY = targetPoint.y;
                            }
                            // A creature close in x (below constants[47] or constants[18]) or with
                            // attackKind zero gets its close-range image from the animType groups
                            // below.
                            if (!isGreaterOrEqual(MathUtil.abs(aimX - posX), constants[47])
                                    || !isGreaterOrEqual(MathUtil.abs(aimX - posX), constants[18])
                                    || isZero(frames[animType].attackKind)) {
                                if (isNotEqual(animType, constants[4]) && isNotEqual(animType, constants[21])
                                        && isNotEqual(animType, constants[7]) && isNotEqual(animType, constants[5])) {
                                    if (isEqual(animType, constants[6])) {
                                        frame = constants[46];
                                    } else if (isNotEqual(animType, constants[22]) && isNotEqual(animType, constants[25])
                                            && isNotEqual(animType, constants[26]) && isNotEqual(animType, constants[32])
                                            && isNotEqual(animType, constants[31]) && isNotEqual(animType, constants[8])) {
                                        if (!isNotEqual(animType, constants[40]) || !isNotEqual(animType, constants[4])
                                                || !isNotEqual(animType, constants[5])
                                                || isEqual(animType, constants[42])) {
                                            frame = getDelta(GameLoop.tick);
                                        } else if (isEqual(frames[animType].images.length, constants[13])) {
                                            frame = constants[1];
                                        } else {
                                            frame = constants[13];
                                        }
                                    } else {
                                        frame = constants[13];
                                    }
                                } else {
                                    frame = constants[44];
                                }
                            }
                            // Flying creatures within range, or with attackKind zero, show frame
                            // constants[1] when the frame set has exactly constants[13] images and
                            // frame constants[13] otherwise. The sequence step below may overwrite
                            // this again.
                            if (isNonZero(flying ? 1 : 0) && (!isGreaterOrEqual(MathUtil.abs(aimX - posX), constants[51])
                                    || !isGreaterOrEqual(MathUtil.abs(aimX - posX), constants[43])
                                    || isZero(frames[animType].attackKind))) {
                                if (isEqual(frames[animType].images.length, constants[13])) {
                                    frame = constants[1];
                                } else {
                                    frame = constants[13];
                                }
                            }
                            // Flying creatures also step an attack sequence every tick of this
                            // phase, using the same far/near choice as the animation phase.
                            if (isNonZero(flying ? 1 : 0)) {
                                frameCounter += constants[0];
                                if (isGreaterOrEqual(MathUtil.abs(aimX - posX), constants[51])
                                        && isGreaterOrEqual(MathUtil.abs(aimY - posY), constants[43])) {
                                    if (isGreaterOrEqual(frameCounter,
                                            frames[animType].attackSequences[constants[0]].length)) {
                                        frameCounter = constants[1];
                                    }
                                    frame = frames[animType].attackSequences[constants[0]][frameCounter];
                                } else {
                                    if (isGreaterOrEqual(frameCounter,
                                            frames[animType].attackSequences[constants[1]].length)) {
                                        frameCounter = constants[1];
                                    }
                                    frame = frames[animType].attackSequences[constants[1]][frameCounter];
                                }
                            }
                            // Reaching one of the terminal images constants[13], constants[44] or
                            // constants[46] ends the strike phase.
                            if (!isNotEqual(frame, constants[13]) || !isNotEqual(frame, constants[44])
                                    || isEqual(frame, constants[46])) {
                                animTick = constants[0];
                            }
                            // This sideways step, a 1/constants[13] share of the x gap, needs
                            // blocked and paused to be set. The return-phase step needs both flags
                            // clear.
                            if (isNonZero(frames[animType].attackKind) && isZero(grounded ? 1 : 0)
                                    && isNonZero(blocked ? 1 : 0) && isNonZero(paused ? 1 : 0)) {
                                posX += (aimX - posX) / constants[13];
                            }
                            // Drifting more than frames[animType].range away from targetX on
                            // either side ends the strike phase, so range works as a leash around
                            // the home point.
                            if (isGreater(posX, targetX + frames[animType].range)) {
                                animTick = constants[0];
                            }
                            if (isLess(posX, targetX - frames[animType].range)) {
                                animTick = constants[0];
                            }
                            // attackKind constants[45] or constants[18], when not grounded, also
                            // closes 1/constants[52] of the vertical gap each tick.
                            if ((!isNotEqual(frames[animType].attackKind, constants[45])
                                    || isEqual(frames[animType].attackKind, constants[18])) && isZero(grounded ? 1 : 0)) {
                                posY += (aimY - posY) / constants[52];
                            }
                            // Counts ticks spent in this phase; once it exceeds constants[54], the
                            // strike condition below holds regardless of distance.
                            cooldown += constants[0];
                            // close enough, timed out or at the end of the attack sequence: strike
                            if (isNonZero(flying ? 1 : 0) && isLess(MathUtil.abs(aimX - posX), constants[51])
                                    && !isGreaterOrEqual(MathUtil.abs(aimY - posY), constants[53])
                                    || isLess(MathUtil.abs(aimX - posX), constants[54])
                                    && !isGreaterOrEqual(MathUtil.abs(aimY - posY), constants[54])
                                    || !isLessOrEqual(cooldown, constants[54]) || !isNotEqual(animTick, constants[0])
                                    || isNotNull(frames) && isNotNull(frames[animType].attackSequences)
                                    && isEqual(frameCounter, frames[animType].attackSequences[constants[1]].length
                                    - constants[2])
                                    && (!isNotEqual(currentFrame().effect, constants[55])
                                    || isEqual(currentFrame().effect, constants[56]))) {
                                // Striking ends the phase, so the next tick starts the return
                                // toward targetX/targetY.
                                animTick = constants[0];
                                // Actor targets: a flying creature that is close strikes in melee
                                // with effects, a distant one strikes at range, and any other case
                                // applies the hit directly.
                                if (isZero(targetType)) {
                                    if (isNonZero(flying ? 1 : 0) && isLess(MathUtil.abs(aimX - posX), constants[51])
                                            && isLess(MathUtil.abs(aimY - posY), constants[53])) {
                                        // The hit is applied immediately, so attackPending is
                                        // cleared to keep the start-of-update delivery from
                                        // hitting again.
                                        target.takeHit(damageMin, damageMax, flying, currentFrame().effect);
                                        attackPending = constants[1] != 0;
                                        // Effects facing the target spawn as they are when the
                                        // target is to the right; otherwise an extra byte argument
                                        // constants[3] is passed. The same pattern repeats in the
                                        // branches below.
                                        if (isEqual(currentFrame().effect, constants[20])) {
                                            if (isGreater(target.x, posX)) {
                                                Effect.spawn(constants[57], posX, posY, constants[0]);
                                            } else {
                                                Effect.spawn(constants[57], posX, posY, constants[0], (byte) constants[3]);
                                            }
                                        } else if (isEqual(currentFrame().effect, constants[19])) {
                                            if (isGreater(target.x, posX)) {
                                                Effect.spawn(constants[58], posX, posY, constants[0]);
                                            } else {
                                                Effect.spawn(constants[58], posX, posY, constants[0], (byte) constants[3]);
                                            }
                                        } else if (isEqual(currentFrame().effect, constants[59])) {
                                            Effect.spawn(constants[60], target, constants[13]);
                                        } else if (isEqual(currentFrame().effect, constants[61])) {
                                            // The shake mode is set only when the local player is
                                            // the target.
                                            if (isSame(target, Actor.localPlayer())) {
                                                World.shakeMode = constants[0];
                                            }
                                            // In this branch shakeTime is reset for any target,
                                            // while the branches below reset it only when the
                                            // local player is the target.
                                            World.shakeTime = constants[1];
                                            // Three copies are placed at ground level: one at the
                                            // target's x and one constants[63] to each side, all
                                            // at targetY shifted by TileMap.offsetY.
                                            Effect.spawn(constants[62], target.x, targetY + TileMap.offsetY, constants[2]);
                                            Effect.spawn(constants[62], target.x - constants[63], targetY + TileMap.offsetY,
                                                    constants[2]);
                                            Effect.spawn(constants[62], target.x + constants[63], targetY + TileMap.offsetY,
                                                    constants[2]);
                                        } else if (isEqual(currentFrame().effect, constants[64])) {
                                            // Shake and a three-wide burst at the target's
                                            // mid-height (target.y minus half its height), spaced
                                            // by constants[63].
                                            if (isSame(target, Actor.localPlayer())) {
                                                World.shakeMode = constants[0];
                                                World.shakeTime = constants[1];
                                            }
                                            // The effect is spawned above the creature's own
                                            // position, raised by half of offsetY and shifted by
                                            // constants[18]; which of two ids is used depends on
                                            // the target's side.
                                            if (isGreater(target.x, posX)) {
                                                Effect.spawn(constants[65], posX, posY - offsetY / constants[2] + constants[18],
                                                        constants[0]);
                                            } else {
                                                Effect.spawn(constants[66], posX, posY - offsetY / constants[2] + constants[18],
                                                        constants[0]);
                                            }
                                            Effect.spawn(constants[67], target.x, target.y - target.height / constants[2],
                                                    constants[2]);
                                            Effect.spawn(constants[67], target.x - constants[63],
                                                    target.y - target.height / constants[2], constants[2]);
                                            Effect.spawn(constants[67], target.x + constants[63],
                                                    target.y - target.height / constants[2], constants[2]);
                                        } else if (isEqual(currentFrame().effect, constants[68])) {
                                            if (isGreater(target.x, posX)) {
                                                Effect.spawn(constants[69], posX + offsetX / constants[2],
                                                        posY - offsetY / constants[2] - constants[18], constants[0]);
                                            } else {
                                                Effect.spawn(constants[69], posX - offsetX / constants[2],
                                                        posY - offsetY / constants[2] - constants[18], constants[0],
                                                        (byte) constants[3]);
                                            }
                                            Effect.spawn(constants[70], target, constants[2]);
                                        } else if (isEqual(currentFrame().effect, constants[71])) {
                                            if (isSame(target, Actor.localPlayer())) {
                                                World.shakeMode = constants[0];
                                                World.shakeTime = constants[1];
                                            }
                                            Effect.spawn(constants[72], target, constants[2]);
                                        } else if (isNotEqual(currentFrame().effect, constants[73])
                                                && isNotEqual(currentFrame().effect, constants[74])) {
                                            if (isNotEqual(currentFrame().effect, constants[75])
                                                    && isNotEqual(currentFrame().effect, constants[76])) {
                                                if (isNotEqual(currentFrame().effect, constants[77])
                                                        && isNotEqual(currentFrame().effect, constants[78])) {
                                                    if (isEqual(currentFrame().effect, constants[79])) {
                                                        if (isGreater(target.x, posX)) {
                                                            Effect.spawn(constants[80], posX + offsetX / constants[2],
                                                                    posY - constants[18], constants[0]);
                                                        } else {
                                                            Effect.spawn(constants[80], posX - offsetX / constants[2],
                                                                    posY - constants[18], constants[0], (byte) constants[3]);
                                                        }
                                                        Effect.spawn(constants[72], target, constants[0]);
                                                    } else if (isNotEqual(currentFrame().effect, constants[81])
                                                            && isNotEqual(currentFrame().effect, constants[82])) {
                                                        if (isEqual(currentFrame().effect, constants[56])) {
                                                            if (isGreater(target.x, posX)) {
                                                                Effect.spawn(constants[83], posX + offsetX / constants[2],
                                                                        posY, constants[0]);
                                                            } else {
                                                                Effect.spawn(constants[83], posX - offsetX / constants[2],
                                                                        posY, constants[0], (byte) constants[3]);
                                                            }
                                                        } else if (isEqual(currentFrame().effect, constants[55])) {
                                                            if (isGreater(target.x, posX)) {
                                                                Effect.spawn(constants[58], posX + offsetX / constants[2],
                                                                        posY, constants[0]);
                                                            } else {
                                                                Effect.spawn(constants[58], posX - offsetX / constants[2],
                                                                        posY, constants[0], (byte) constants[3]);
                                                            }
                                                        } else if (isEqual(currentFrame().effect, constants[84])) {
                                                            if (isGreater(target.x, posX)) {
                                                                Effect.spawn(constants[85], posX + offsetX / constants[2],
                                                                        posY, constants[0]);
                                                            } else {
                                                                Effect.spawn(constants[85], posX - offsetX / constants[2],
                                                                        posY, constants[0], (byte) constants[3]);
                                                            }
                                                        } else if (isEqual(currentFrame().effect, constants[86])) {
                                                            if (isGreater(target.x, posX)) {
                                                                Effect.spawn(constants[77], posX + offsetX / constants[2],
                                                                        posY, constants[0]);
                                                            } else {
                                                                Effect.spawn(constants[77], posX - offsetX / constants[2],
                                                                        posY, constants[0], (byte) constants[3]);
                                                            }
                                                        } else if (isEqual(currentFrame().effect, constants[87])) {
                                                            if (isGreater(target.x, posX)) {
                                                                Effect.spawn(constants[57], posX + offsetX / constants[2],
                                                                        posY, constants[0]);
                                                            } else {
                                                                Effect.spawn(constants[57], posX - offsetX / constants[2],
                                                                        posY, constants[0], (byte) constants[3]);
                                                            }
                                                        } else if (isEqual(currentFrame().effect, constants[88])) {
                                                            if (isGreater(target.x, posX)) {
                                                                Effect.spawn(constants[77], posX + offsetX / constants[2],
                                                                        posY, constants[0]);
                                                            } else {
                                                                Effect.spawn(constants[77], posX - offsetX / constants[2],
                                                                        posY, constants[0], (byte) constants[3]);
                                                            }
                                                        } else if (isEqual(currentFrame().effect, constants[89])) {
                                                            if (isGreater(target.x, posX)) {
                                                                Effect.spawn(constants[90], posX + offsetX / constants[2],
                                                                        posY, constants[0]);
                                                                Effect.spawn(constants[91], target.x, target.y, constants[0]);
                                                            } else {
                                                                Effect.spawn(constants[90], posX - offsetX / constants[2],
                                                                        posY, constants[0], (byte) constants[3]);
                                                                Effect.spawn(constants[91], target.x, target.y, constants[3]);
                                                            }
                                                        } else if (isEqual(currentFrame().effect, constants[92])) {
                                                            if (isGreater(target.x, posX)) {
                                                                Effect.spawn(constants[90], posX + offsetX / constants[2],
                                                                        posY, constants[0]);
                                                                Effect.spawn(constants[31], target.x, target.y, constants[0]);
                                                            } else {
                                                                Effect.spawn(constants[90], posX - offsetX / constants[2],
                                                                        posY, constants[0], (byte) constants[3]);
                                                                Effect.spawn(constants[31], target.x, target.y, constants[3]);
                                                            }
                                                        }
                                                    } else {
                                                        // Branch for effect ids constants[81] and
                                                        // constants[82]: a directional effect in front of
                                                        // the creature plus an effect on the target.
                                                        if (isGreater(target.x, posX)) {
                                                            Effect.spawn(constants[83], posX + offsetX / constants[2], posY,
                                                                    constants[0]);
                                                        } else {
                                                            Effect.spawn(constants[83], posX - offsetX / constants[2], posY,
                                                                    constants[0], (byte) constants[3]);
                                                        }
                                                        Effect.spawn(constants[70], target, constants[0]);
                                                    }
                                                } else {
                                                    // Branch for effect ids constants[77] and
                                                    // constants[78]: shake for the local player and a
                                                    // five-part burst around the target.
                                                    if (isSame(target, Actor.localPlayer())) {
                                                        World.shakeMode = constants[0];
                                                        World.shakeTime = constants[1];
                                                    }
                                                    Effect.spawn(constants[93], target, constants[2]);
                                                    Effect.spawn(constants[94], target.x - constants[63],
                                                            target.y - constants[63], constants[0]);
                                                    Effect.spawn(constants[94], target.x + constants[63],
                                                            target.y - constants[63], constants[0]);
                                                    Effect.spawn(constants[94], target.x - constants[52], target.y,
                                                            constants[2]);
                                                    Effect.spawn(constants[94], target.x + constants[52], target.y,
                                                            constants[2]);
                                                }
                                            } else {
                                                // Branch for effect ids constants[75] and
                                                // constants[76]: a directional effect, a second
                                                // effect oriented by facing, and an effect on the
                                                // target.
                                                if (isGreater(target.x, posX)) {
                                                    Effect.spawn(constants[58], posX + offsetX / constants[2], posY,
                                                            constants[0]);
                                                } else {
                                                    Effect.spawn(constants[58], posX - offsetX / constants[2], posY,
                                                            constants[0], (byte) constants[3]);
                                                }
                                                // Here the orientation byte comes straight from
                                                // facing instead of from the target's side.
                                                Effect.spawn(constants[95], posX, posY, constants[0], (byte) facing);
                                                Effect.spawn(constants[72], target, constants[0]);
                                            }
                                        } else {
                                            // Branch for effect ids constants[73] and
                                            // constants[74]. It produces the same five-part burst
                                            // as the branch for constants[77]/constants[78].
                                            if (isSame(target, Actor.localPlayer())) {
                                                World.shakeMode = constants[0];
                                                World.shakeTime = constants[1];
                                            }
                                            Effect.spawn(constants[93], target, constants[2]);
                                            Effect.spawn(constants[94], target.x - constants[63], target.y - constants[63],
                                                    constants[0]);
                                            Effect.spawn(constants[94], target.x + constants[63], target.y - constants[63],
                                                    constants[0]);
                                            Effect.spawn(constants[94], target.x - constants[52], target.y, constants[2]);
                                            Effect.spawn(constants[94], target.x + constants[52], target.y, constants[2]);
                                        }
                                    } else if (!isLess(MathUtil.abs(aimX - posX), constants[47])
                                            || isGreaterOrEqual(MathUtil.abs(aimY - posY), constants[53])) {
                                        // In this flying ranged branch, some effect ids apply the
                                        // hit at once and clear attackPending, while others only
                                        // spawn a visual or launch a missile.
                                        if (isNonZero(flying ? 1 : 0)) {
                                            if (isEqual(currentFrame().effect, constants[20])) {
                                                if (isGreater(target.x, posX)) {
                                                    Effect.spawn(constants[24], target.x, target.y, constants[0]);
                                                } else {
                                                    Effect.spawn(constants[24], target.x, target.y, constants[0],
                                                            (byte) constants[3]);
                                                }
                                            } else if (isEqual(currentFrame().effect, constants[19])) {
                                                if (isGreater(target.x, posX)) {
                                                    Effect.spawn(constants[5], target.x, target.y, constants[0]);
                                                } else {
                                                    Effect.spawn(constants[5], target.x, target.y, constants[0],
                                                            (byte) constants[3]);
                                                }
                                            } else if (isNotEqual(currentFrame().effect, constants[59])
                                                    && isNotEqual(currentFrame().effect, constants[61])) {
                                                if (isEqual(currentFrame().effect, constants[64])) {
                                                    Effect.spawn(constants[96], target, constants[2]);
                                                    attackPending = constants[1] != 0;
                                                    target.takeHit(damageMin, damageMax, flying, currentFrame().effect);
                                                } else if (isEqual(currentFrame().effect, constants[68])) {
                                                    if (isSame(target, Actor.localPlayer())) {
                                                        World.shakeMode = constants[0];
                                                        World.shakeTime = constants[1];
                                                    }
                                                    Effect.spawn(constants[97], target, constants[2]);
                                                    attackPending = constants[1] != 0;
                                                    target.takeHit(damageMin, damageMax, flying, currentFrame().effect);
                                                } else if (isEqual(currentFrame().effect, constants[71])) {
                                                    // The launch x is shifted by (facing - constants[0])
                                                    // × constants[98]. When facing equals constants[0]
                                                    // the shift is zero; when it equals constants[3] the
                                                    // shift is (constants[3] - constants[0]) ×
                                                    // constants[98].
                                                    Missile.launch(posX + (facing - constants[0]) * constants[98],
                                                            posY - constants[98], flying, missileType,
                                                            currentFrame().effect, damageMin, damageMax, target);
                                                } else if (isNotEqual(currentFrame().effect, constants[73])
                                                        && isNotEqual(currentFrame().effect, constants[74])) {
                                                    if (isNotEqual(currentFrame().effect, constants[75])
                                                            && isNotEqual(currentFrame().effect, constants[76])) {
                                                        if (isNotEqual(currentFrame().effect, constants[77])
                                                                && isNotEqual(currentFrame().effect, constants[78])) {
                                                            if (isEqual(currentFrame().effect, constants[79])) {
                                                                Effect.spawn(constants[99], target, constants[2]);
                                                                attackPending = constants[1] != 0;
                                                                target.takeHit(damageMin, damageMax, flying,
                                                                        currentFrame().effect);
                                                            } else if (isNotEqual(currentFrame().effect, constants[81])
                                                                    && isNotEqual(currentFrame().effect, constants[82])) {
                                                                if (isEqual(currentFrame().effect, constants[56])) {
                                                                    Effect.spawn(constants[93], target.x + constants[18],
                                                                            target.y, constants[0]);
                                                                    Effect.spawn(constants[93], target.x - constants[18],
                                                                            target.y, constants[0]);
                                                                    Effect.spawn(constants[93], target, constants[0]);
                                                                    attackPending = constants[1] != 0;
                                                                    target.takeHit(damageMin, damageMax, flying,
                                                                            currentFrame().effect);
                                                                } else if (isEqual(currentFrame().effect, constants[55])) {
                                                                    Effect.spawn(constants[100], target.x + constants[18],
                                                                            target.y, constants[0]);
                                                                    Effect.spawn(constants[100], target.x - constants[18],
                                                                            target.y, constants[0]);
                                                                    Effect.spawn(constants[100], target, constants[0]);
                                                                    attackPending = constants[1] != 0;
                                                                    target.takeHit(damageMin, damageMax, flying,
                                                                            currentFrame().effect);
                                                                } else if (isEqual(currentFrame().effect, constants[84])) {
                                                                    Effect.spawn(constants[57], target.x + constants[18],
                                                                            target.y, constants[0]);
                                                                    Effect.spawn(constants[57], target.x - constants[18],
                                                                            target.y, constants[0]);
                                                                    Effect.spawn(constants[57], target, constants[0]);
                                                                    attackPending = constants[1] != 0;
                                                                    target.takeHit(damageMin, damageMax, flying,
                                                                            currentFrame().effect);
                                                                } else if (isEqual(currentFrame().effect, constants[86])) {
                                                                    Effect.spawn(constants[85], target.x + constants[18],
                                                                            target.y, constants[0]);
                                                                    Effect.spawn(constants[85], target.x - constants[18],
                                                                            target.y, constants[0]);
                                                                    Effect.spawn(constants[85], target, constants[0]);
                                                                    attackPending = constants[1] != 0;
                                                                    target.takeHit(damageMin, damageMax, flying,
                                                                            currentFrame().effect);
                                                                } else if (isEqual(currentFrame().effect, constants[87])) {
                                                                    Effect.spawn(constants[77], target.x + constants[18],
                                                                            target.y, constants[0]);
                                                                    Effect.spawn(constants[77], target.x - constants[18],
                                                                            target.y, constants[0]);
                                                                    Effect.spawn(constants[77], target, constants[0]);
                                                                    attackPending = constants[1] != 0;
                                                                    target.takeHit(damageMin, damageMax, flying,
                                                                            currentFrame().effect);
                                                                } else if (isEqual(currentFrame().effect, constants[88])) {
                                                                    Effect.spawn(constants[58], target.x + constants[18],
                                                                            target.y, constants[0]);
                                                                    Effect.spawn(constants[58], target.x - constants[18],
                                                                            target.y, constants[0]);
                                                                    Effect.spawn(constants[58], target, constants[0]);
                                                                    attackPending = constants[1] != 0;
                                                                    target.takeHit(damageMin, damageMax, flying,
                                                                            currentFrame().effect);
                                                                } else if (isEqual(currentFrame().effect, constants[89])) {
                                                                    Effect.spawn(constants[101], target.x + constants[18],
                                                                            target.y, constants[0]);
                                                                    Effect.spawn(constants[101], target.x - constants[18],
                                                                            target.y, constants[0]);
                                                                    Effect.spawn(constants[101], target, constants[0]);
                                                                    Effect.spawn(constants[91], target, constants[0]);
                                                                    attackPending = constants[1] != 0;
                                                                    target.takeHit(damageMin, damageMax, flying,
                                                                            currentFrame().effect);
                                                                } else if (isEqual(currentFrame().effect, constants[92])) {
                                                                    Effect.spawn(constants[102], target.x + constants[18],
                                                                            target.y, constants[0]);
                                                                    Effect.spawn(constants[102], target.x - constants[18],
                                                                            target.y, constants[0]);
                                                                    Effect.spawn(constants[102], target, constants[0]);
                                                                    Effect.spawn(constants[31], target, constants[0]);
                                                                    attackPending = constants[1] != 0;
                                                                    target.takeHit(damageMin, damageMax, flying,
                                                                            currentFrame().effect);
                                                                }
                                                            } else {
                                                                Effect.spawn(constants[103], target, constants[0]);
                                                                attackPending = constants[1] != 0;
                                                                target.takeHit(damageMin, damageMax, flying,
                                                                        currentFrame().effect);
                                                            }
                                                        } else {
                                                            // Missile branch for effect ids
                                                            // constants[75]/constants[76], launched from a point
                                                            // offset by facing and raised by constants[52].
                                                            Missile.launch(posX + (facing - constants[0]) * constants[53],
                                                                    posY - constants[52], flying, missileType,
                                                                    currentFrame().effect, damageMin, damageMax, target);
                                                        }
                                                    } else {
                                                        if (isSame(target, Actor.localPlayer())) {
                                                            World.shakeMode = constants[0];
                                                            World.shakeTime = constants[1];
                                                        }
                                                        Effect.spawn(constants[104], target, constants[0]);
                                                        attackPending = constants[1] != 0;
                                                        target.takeHit(damageMin, damageMax, flying, currentFrame().effect);
                                                    }
                                                } else {
                                                    if (isSame(target, Actor.localPlayer())) {
                                                        World.shakeMode = constants[0];
                                                        World.shakeTime = constants[1];
                                                    }
                                                    Effect.spawn(constants[105], target, constants[2]);
                                                    Effect.spawn(constants[106], target.x - constants[52], target.y,
                                                            constants[2]);
                                                    Effect.spawn(constants[106], target.x + constants[52], target.y,
                                                            constants[2]);
                                                    attackPending = constants[1] != 0;
                                                    target.takeHit(damageMin, damageMax, flying, currentFrame().effect);
                                                }
                                            } else {
                                                Missile.launch(posX + (facing - constants[0]) * constants[53],
                                                        posY - constants[52], flying, missileType, currentFrame().effect,
                                                        damageMin, damageMax, target);
                                            }
                                        } else {
                                            // Ground ranged shot: it starts constants[18] left of
                                            // posX, and its y is shifted by facing times
                                            // constants[43].
                                            Missile.launch(posX - constants[18], posY + facing * constants[43], flying,
                                                    groundMissileType, currentFrame().effect, damageMin, damageMax, target);
                                        }
                                        // Cleared after every ranged outcome, including those that
                                        // only spawned a visual, so no deferred hit remains from
                                        // this strike.
                                        attackPending = constants[1] != 0;
                                    } else {
                                        // A strike with neither the flying-melee nor the ranged
                                        // condition met lands directly, with no effect.
                                        target.takeHit(damageMin, damageMax, flying, currentFrame().effect);
                                        attackPending = constants[1] != 0;
                                    }
                                } else if (!isNotEqual(targetType, constants[0])) {
                                    // Close means within constants[47] in x and constants[53] in
                                    // y, the same box that separates direct from ranged strikes
                                    // for actors.
                                    if (isLess(MathUtil.abs(aimX - posX), constants[47])
                                            && isLess(MathUtil.abs(aimY - posY), constants[53])) {
                                        targetPoint.hit = constants[0] != 0;
                                    } else if (isNonZero(flying ? 1 : 0)) {
                                        // Flying launches start constants[52] higher than ground
                                        // launches from the same spot.
                                        Missile.launch(posX - constants[18], posY + facing * constants[43] - constants[52],
                                                targetPoint);
                                    } else {
                                        Missile.launch(posX - constants[18], posY + facing * constants[43], targetPoint);
                                    }
                                    attackPending = constants[1] != 0;
                                }
                            }
                            // Updated on every strike-phase tick, not only when striking, so the
                            // creature turns as the aim point crosses its x position.
                            facing = isLess(posX, aimX) ? constants[0] : constants[3];
                            break;
                        }
                        // Return phase for creatures that do not use the flying sequences. It
                        // works like the sequence return, except that frameCounter is left
                        // unchanged on arrival.
                        if (isEqual(animTick, constants[0])) {
                            if (isNonZero(frames[animType].attackKind) && isZero(grounded ? 1 : 0)
                                    && isZero(blocked ? 1 : 0) && isZero(paused ? 1 : 0)) {
                                posX += (targetX - posX) / constants[45];
                                posY += (targetY - posY) / constants[45];
                            }
                            // On arrival within constants[18] on both axes, the creature goes back
                            // to state constants[2] with its timers cleared.
                            if (isLess(MathUtil.abs(targetX - posX), constants[18])
                                    && isLess(MathUtil.abs(targetY - posY), constants[18])) {
                                state = constants[2];
                                animTick = constants[1];
                                cooldown = constants[1];
                            }
                        }
                        break;
                    }
                    // A nonnegative effectId replaces the whole approach with guard for this tick.
                    guard();
                    break;
                }
                // Following overrides targetType, effectId and the flying logic entirely.
                followLeader();
                break;
            // Rise state: after constants[63] plus speed modulo constants[18] ticks, the creature
            // is lifted by constants[2] and moves to state constants[18].
            case 4:
                counter = constants[1];
                frame = constants[1];
                animTick += constants[0];
                // For example, when speed modulo constants[18] is 3, the rise fires on the first
                // tick on which animTick exceeds constants[63] + 3.
                if (isGreater(animTick, constants[63] + speed % constants[18])) {
                    posY -= constants[2];
                    state = constants[18];
                    animTick = constants[1];
                }
                break;
            // Special state: a flying creature steps its idleSequence every constants[45] ticks,
            // and then updateSpecial does the rest.
            case 5:
                try {
                    // The wrap test uses a length minus constants[0] bound, which differs from the
                    // other branches' length bound.
                    if (isZero(GameLoop.tick % constants[45]) && isNonZero(flying ? 1 : 0)) {
                        frameCounter += constants[0];
                        if (isGreater(frameCounter, frames[animType].idleSequence.length - constants[0])) {
                            frameCounter = constants[1];
                        }
                    }
                } catch (Exception ex) {
                    // failures while advancing the sequence are ignored
                }
                counter = constants[1];
                // Runs whether or not the sequence step above failed, because the exception is
                // caught before this line.
                updateSpecial();
                break;
            // Drop state: accelerating descent, with velocity growing by constants[0] each tick,
            // until posY reaches targetY.
            case 6:
                counter = constants[1];
                animTick += constants[0];
                posY += animTick;
                // Clamping to targetY removes any overshoot from the last step. For example, posY
                // 95 with velocity 10 and targetY 100 ends at 100, not 105.
                if (isGreaterOrEqual(posY, targetY)) {
                    posY = targetY;
                    animTick = constants[1];
                    state = constants[18];
                }
                break;
            // All movement for this state is delegated to updateMovement; the common tail still
            // runs afterwards.
            case 7:
                updateMovement();
                break;
            // Holds a fixed image; nothing else changes until another branch or caller changes
            // state.
            case 8:
                frame = constants[1];
                break;
            // The image comes from lookupFrame for the current tick. When that returns
            // constants[0], the state changes to constants[9].
            case 9:
                frame = lookupFrame(GameLoop.tick);
                if (isEqual(frame, constants[0])) {
                    state = constants[9];
                }
                break;
            default:
                break;
        }
        // Runs after every branch that reaches the end of the switch, so target-following movement
        // is layered on top of the branch's own position changes.
        moveTowardTargets();
        // Removal happens only with removeOnDeath set. applyState below still runs for a creature
        // removed here.
        if (isNonZero(removeOnDeath ? 1 : 0) && isNonPositive(hp)) {
            World.creatures.removeElement(this);
            // BaseTask.release is called only for creatures with a positive missileType.
            if (isPositive(missileType)) {
                BaseTask.release(this);
            }
        }
        // Reports the state this tick ended in, tagged with constants[0] as a byte, so callers see
        // any change made by the switch or the hp override.
        applyState((byte) constants[0], state);
    }
}
