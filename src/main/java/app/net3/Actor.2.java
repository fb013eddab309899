/*
 * Keeps one actor's position, target, facing, animation and timer state, and advances it in two
 * private steps. updateState picks a draw level from the current move type, counts down
 * actionTimer and, when it runs out, either starts a phase driven by the anchor player or drops
 * back to a resting mode. updateMovement then uses pathState either to play the move's frame row
 * toward the frameRef player, spawning effects on the last frame, or to ease the actor back to
 * targetX/targetY. updateMovement reads frameRef, so attach must have run first; attachRoute
 * stores animHandle instead. Every number comes from the static constants52 table by index, and
 * per-animation data comes from levels indexed by animation.
 */
package app.net3;

public final class Actor extends SyncClient3 {
    public int posX;
    public int posY;
    public int targetX;
    public int targetY;
    public int originX;
    public int width;
    public int height;
    public int phase;
    /**
     * Facing value: updateMovement sets it from the turnToFace comparison and updateState from the
     * negated anchor direction; a zero state selects constants52[3] instead of constants52[0] as
     * the direction byte for spawned effects.
     */
    public int state = constants52[0];
    /**
     * Column index into levels[animation].frames[moveIndex]; updateMovement advances it and
     * rewinds it once it reaches the row length.
     */
    private int animFrame = constants52[1];

    public int mode;
    public int animation;
    private int currentLevel;

    public boolean active3;
    /**
     * Starts true exactly when constants52[0] is nonzero; attach recomputes it the same way.
     */
    public boolean visible = constants52[0] != 0;
    public boolean burning;
    public boolean defending;
    public boolean canSwim;

    public short kind;
    private int moveIndex;
    private byte animStart;
    private byte animLoop;
    /**
     * Read once when actionTimer runs out, then set to null by updateState in both branches.
     */
    public Player anchor;
    public boolean active;
    private int actionTimer;
    private RemoteClient8 animHandle;
    private Player frameRef;
    /**
     * Chooses the updateMovement branch: the frame-playing branch when isZero(pathState) holds,
     * the return-to-target branch when it equals constants52[0].
     */
    private int pathState;
    private int jumpTimer;
    private int attackCooldown;
    private Actor followTarget;
    private Player aiTarget;

    public short effect;
    private short cooldown;
    /**
     * Per-animation data indexed by animation: followsTarget, range, turnToFace and the frames
     * table.
     */
    public static ServerClient2[] levels;
    /**
     * Every numeric constant in the class is read from this table by position.
     */
    private static int[] constants52;

    public final void resetTimers() {
        // Only when isPositive(originX) holds are actionTimer and mode reloaded; otherwise both
        // keep their values.
        if (isPositive(this.originX)) {
            this.actionTimer = constants52[45];
            this.mode = constants52[46];
        }
    }

    // Привязывает актора к игроку и выбирает начальный кадр по типу анимации
    public final void attach(Player frameRef) {
        // Visibility, frameRef, path state, jump timer and mode are reset before the starting
        // frame is chosen, so an actor attached again starts over.
        this.visible = constants52[0] != 0;
        this.frameRef = frameRef;
        this.pathState = constants52[1];
        this.jumpTimer = constants52[1];
        this.mode = constants52[13];
        // Animation values are matched group by group to a starting frame; for example,
        // constants52[19] or [20] falls to the outer else and gets constants52[1], while
        // constants52[6] gets constants52[46].
        if (this.intNotEquals(this.animation, constants52[19]) && this.intNotEquals(this.animation, constants52[20])) {
            if (this.intNotEquals(this.animation, constants52[4]) && this.intNotEquals(this.animation, constants52[21]) && this.intNotEquals(this.animation, constants52[7]) && this.intNotEquals(this.animation, constants52[5])) {
                if (this.intNotEquals(this.animation, constants52[107]) && this.intNotEquals(this.animation, constants52[108]) && this.intNotEquals(this.animation, constants52[109]) && this.intNotEquals(this.animation, constants52[110])) {
                    if (this.intEquals(this.animation, constants52[6])) {
                        this.animFrame = constants52[46];
                    } else if (this.intNotEquals(this.animation, constants52[25]) && this.intNotEquals(this.animation, constants52[27]) && this.intNotEquals(this.animation, constants52[28]) && this.intNotEquals(this.animation, constants52[30]) && this.intNotEquals(this.animation, constants52[29])) {
                        if (this.intNotEquals(this.animation, constants52[26]) && this.intNotEquals(this.animation, constants52[33]) && this.intNotEquals(this.animation, constants52[41])) {
                            // An animation that gets this far and equals constants52[40] or [42]
                            // takes its frame from lookupKind of the step counter; any other value
                            // starts at constants52[1].
                            if (this.intNotEquals(this.animation, constants52[40]) && this.intNotEquals(this.animation, constants52[4]) && this.intNotEquals(this.animation, constants52[6]) && this.intNotEquals(this.animation, constants52[21]) && this.intNotEquals(this.animation, constants52[5]) && this.intNotEquals(this.animation, constants52[42])) {
                                this.animFrame = constants52[1];
                            } else {
                                this.animFrame = this.lookupKind(GameScreen2.stepCounter);
                            }
                        } else {
                            this.animFrame = constants52[45];
                        }
                    } else {
                        this.animFrame = constants52[13];
                    }
                } else {
                    this.animFrame = constants52[2];
                }
            } else {
                this.animFrame = constants52[44];
            }
        } else {
            this.animFrame = constants52[1];
        }

        // attach sets moveIndex to constants52[1]; attachRoute uses constants52[0].
        this.moveIndex = constants52[1];
    }

    /**
     * Does the same path, jump and mode reset as attach, but stores animHandle instead of frameRef
     * and leaves animFrame and visible unchanged.
     */
    public final void attachRoute(RemoteClient8 animHandle) {
        this.animHandle = animHandle;
        this.pathState = constants52[1];
        this.jumpTimer = constants52[1];
        this.mode = constants52[13];
        this.moveIndex = constants52[0];
    }

    private void updateState() {
        // A pause returns before anything runs, so neither the level nor actionTimer changes while
        // paused.
        if (isNonZero(GameState.paused ? 1 : 0)) {
            return;
        }
        int baseLevel;
        // Swimming actors get a base level from their move type; all others get constants52[2].
        if (isNonZero(this.canSwim ? 1 : 0)) {
            if (this.intEquals(this.currentMove().type, constants52[92])) {
                baseLevel = constants52[17];
            } else if (this.intEquals(this.currentMove().type, constants52[89])) {
                baseLevel = constants52[17];
            } else if (this.intEquals(this.currentMove().type, constants52[71])) {
                baseLevel = constants52[45];
            } else if (this.intEquals(this.currentMove().type, constants52[79])) {
                baseLevel = constants52[54];
            } else {
                baseLevel = constants52[43];
            }
        } else {
            baseLevel = constants52[2];
        }
        // The base level stays only if the move type matches none of the groups below; for
        // example, a swimmer on move type constants52[79] keeps constants52[54] unless that type
        // is listed in a later group.
        this.currentLevel = baseLevel;
        if (this.intNotEquals(this.currentMove().type, constants52[19]) && this.intNotEquals(this.currentMove().type, constants52[20])) {
            if (this.intEquals(this.currentMove().type, constants52[75])) {
                this.currentLevel = constants52[111];
            } else if (this.intNotEquals(this.currentMove().type, constants52[107]) && this.intNotEquals(this.currentMove().type, constants52[33]) && this.intNotEquals(this.currentMove().type, constants52[108]) && this.intNotEquals(this.currentMove().type, constants52[109]) && this.intNotEquals(this.currentMove().type, constants52[110])) {
                if (this.intNotEquals(this.currentMove().type, constants52[4]) && this.intNotEquals(this.currentMove().type, constants52[21]) && this.intNotEquals(this.currentMove().type, constants52[7]) && this.intNotEquals(this.currentMove().type, constants52[5]) && this.intNotEquals(this.currentMove().type, constants52[22])) {
                    if (this.intNotEquals(this.currentMove().type, constants52[31]) && this.intNotEquals(this.currentMove().type, constants52[32])) {
                        if (this.intNotEquals(this.currentMove().type, constants52[25]) && this.intNotEquals(this.currentMove().type, constants52[24]) && this.intNotEquals(this.currentMove().type, constants52[27]) && this.intNotEquals(this.currentMove().type, constants52[8])) {
                            if (this.intEquals(this.currentMove().type, constants52[42])) {
                                this.currentLevel = constants52[43];
                            } else if (this.intEquals(this.currentMove().type, constants52[26])) {
                                this.currentLevel = constants52[18];
                            } else if (this.intEquals(this.currentMove().type, constants52[6])) {
                                this.currentLevel = constants52[9];
                            }
                        } else {
                            this.currentLevel = constants52[45];
                        }
                    } else {
                        this.currentLevel = constants52[44];
                    }
                } else {
                    this.currentLevel = constants52[46];
                }
            } else {
                this.currentLevel = constants52[13];
            }
        } else {
            this.currentLevel = constants52[13];
        }
        // Adds -constants52[0] to the timer on every unpaused call.
        this.actionTimer += -constants52[0];
        if (isPositive(this.actionTimer)) {
            // While the timer stays positive, none of the actor's fields change here.
            if (isNonZero(levels[this.animation].followsTarget) && this.intGreaterThan(this.posX, this.targetX - levels[this.animation].range)) {
                levels[this.animation].getClass();
            }
        } else {
            // On expiry with an anchor present and the flag test passing, the actor enters mode
            // constants52[0]; jumpTimer becomes the anchor's direction shifted left by
            // constants52[13], and pathState becomes constants52[112].
            if (isNotNull(this.anchor) && (!isZero(this.active ? 1 : 0) || !isNonZero(this.originX))) {
                this.mode = constants52[0];
                this.jumpTimer = this.anchor.direction << constants52[13];
                this.pathState = constants52[112];
                this.attackCooldown = constants52[1];
            } else {
                // Otherwise the actor rests in mode constants52[18], facing opposite the anchor's
                // direction; it switches to mode constants52[2] when flipSign of the horizontal
                // gap to the anchor is below constants52[47].
                this.mode = constants52[18];
                if (isNotNull(this.anchor)) {
                    this.state = -this.anchor.direction;
                    if (this.intLessThan(ConstantTable.flipSign(this.posX - this.anchor.posX), constants52[47])) {
                        this.mode = constants52[2];
                    }
                }
                // One shared value clears the cooldown, jump and path state together, and
                // actionTimer is reset as well.
                int l = constants52[1];
                this.attackCooldown = l;
                this.jumpTimer = l;
                this.pathState = l;
                this.actionTimer = constants52[1];
            }
            // Clearing the anchor in both branches means each anchor is handled by at most one
            // expiry.
            this.anchor = null;
        }
    }

    // Двигает актора к игроку или обратно к цели и запускает эффекты в конце анимации
    private void updateMovement() {
        // The frameRef player's coordinates, j2 and startX, serve as the aim point for facing,
        // effects and following.
        if (isZero(this.pathState)) {
            int i1 = constants52[1];
            int l1 = constants52[1];
            int j2 = this.frameRef.posX;
            int startX = this.frameRef.posY;
            // moveIndex follows animStart, so the row read at the end of this branch is the same
            // one whose length is checked.
            this.moveIndex = this.animStart;
            if (isPositive(levels[this.animation].turnToFace)) {
                int l2;
                if (this.intAtLeast(this.posX, j2)) {
                    l2 = constants52[1];
                } else {
                    l2 = constants52[0];
                }

                this.state = l2;
            }
            // Swimmers step through their frame row. Non-swimmers spawn a directed effect on every
            // call in this branch.
            if (isNonZero(this.canSwim ? 1 : 0)) {
                this.animFrame += constants52[0];
                // Running past the row's end rewinds the frame, sets mode constants52[2], drops
                // both targets and clears the path and jump state.
                if (this.intAtLeast(this.animFrame, levels[this.animation].frames[this.moveIndex].length)) {
                    this.animFrame = constants52[1];
                    this.mode = constants52[2];
                    this.followTarget = null;
                    this.aiTarget = null;
                    this.pathState = constants52[1];
                    this.jumpTimer = constants52[1];
                }
                // Effects fire on the frame at index length minus constants52[0], so a row of n
                // frames fires at frame n - constants52[0].
                if (this.intEquals(this.animFrame, levels[this.animation].frames[this.moveIndex].length - constants52[0])) {
                    // animLoop zero spawns a directed Effect. animLoop equal to constants52[0]
                    // with cooldown above constants52[3] spawns a SpriteEffect. Other values spawn
                    // nothing.
                    if (isZero(this.animLoop)) {
                        short r = this.cooldown;
                        int s = constants52[0];
                        int byte2;
                        if (isZero(this.state)) {
                            byte2 = constants52[3];
                        } else {
                            byte2 = constants52[0];
                        }
                        Effect.spawnDirected(r, j2, startX, s, (byte) byte2);
                    } else if (this.intEquals(this.animLoop, constants52[0]) && this.intGreaterThan(this.cooldown, constants52[3])) {
                        short r = this.cooldown;
                        int s = constants52[0];
                        int i4 = constants52[3];
                        int byte2;
                        if (isZero(this.state)) {
                            byte2 = constants52[3];
                        } else {
                            byte2 = constants52[0];
                        }
                        SpriteEffect.spawn(r, j2, startX, (byte) s, (short) i4, byte2);
                    }
                }

                this.currentLevel = levels[this.animation].frames[this.animStart][this.animFrame];
            } else {
                short r = this.cooldown;
                int s = constants52[0];
                int byte2;
                if (isZero(this.state)) {
                    byte2 = constants52[3];
                } else {
                    byte2 = constants52[0];
                }
                Effect.spawnDirected(r, j2, startX, s, (byte) byte2);
            }
            if (isNonZero(levels[this.animation].followsTarget) && isZero(this.burning ? 1 : 0) && isNonZero(this.active3 ? 1 : 0) && isNonZero(this.defending ? 1 : 0))
                this.posX += (-this.posX + j2) / constants52[13];
            // Leaving the window of targetX plus or minus range switches pathState to the return
            // branch.
            if (this.intGreaterThan(this.posX, this.targetX + levels[this.animation].range)) {
                this.pathState = constants52[0];
            }
            if (this.intLessThan(this.posX, this.targetX - levels[this.animation].range))
                this.pathState = constants52[0];
        } else if (this.intEquals(this.pathState, constants52[0])) {
            // Eases both coordinates toward the target by a constants52[45] fraction of the gap,
            // but only when followsTarget is set and burning, active3 and defending are all false.
            if (isNonZero(levels[this.animation].followsTarget) && isZero(this.burning ? 1 : 0) && isZero(this.active3 ? 1 : 0) && isZero(this.defending ? 1 : 0)) {
                this.posX += (-this.posX + this.targetX) / constants52[45];
                this.posY += (-this.posY + this.targetY) / constants52[45];
            }

            // Arrival, meaning flipSign of both gaps is below constants52[18], restores mode
            // constants52[2] and resets the frame, path and jump state.
            if (this.intLessThan(ConstantTable.flipSign(this.targetX - this.posX), constants52[18]) && this.intLessThan(ConstantTable.flipSign(this.targetY - this.posY), constants52[18])) {
                this.mode = constants52[2];
                this.animFrame = constants52[1];
                this.pathState = constants52[1];
                this.jumpTimer = constants52[1];
            }
        }
    }

    // Целочисленное расстояние: корень из суммы квадратов методом Ньютона
    public static int distance(int x1, int y1, int x2, int y2) {
        // When j*j + k*k exceeds Integer.MAX_VALUE it wraps; a wrapped negative sum takes the
        // non-positive branch.
        int j = x1 - x2;
        int k = y1 - y2;
        int sqrt;
        if (isNotPositive(sqrt = j * j + k * k)) {
            // Equal points give a zero sum and return constants52[1].
            return constants52[1];
        } else {
            // Starting from (sum + constants52[0]) / constants52[2], each pass computes i /
            // constants52[2] + sum / (i * constants52[2]), and the loop ends once two successive
            // guesses differ by at most constants52[0].
            int i = (sqrt + constants52[0]) / constants52[2];
            int j1;
            do {
                j1 = i;
                i = i / constants52[2] + sqrt / (i * constants52[2]);
            }
            while (!intAtMost(Math.abs(j1 - i), constants52[0]));
            return i;
        }
    }

}
