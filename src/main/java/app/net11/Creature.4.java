/*
 * Creatures of many types are simulated here, each reading its behaviour from a shared table of
 * AnimationSet entries picked by typeId. move advances one tick: it bounces posX between bounds
 * set around centerX, may also step posY, and picks animIndex. isBlocked then uses posX, posY,
 * animIndex and animTick to decide visibility against the World view. findTarget scans
 * World.entities for a qualifying creature. Every method reads types[typeId], so typeId must index
 * a filled slot. The field initializers read constants190, so that table must be filled before any
 * Creature is built.
 */
package app.net11;

public final class Creature extends Entity3 
{
    /**
     * jitter is added, reduced modulo constants190[2], to step sizes, so creatures of one type
     * move at slightly different speeds. findTarget skips creatures whose level equals
     * constants190[13].
     */
    public short level, jitter;
    /**
     * Frame index chosen by move. isBlocked uses it to index types[typeId].icons, so it must stay
     * below that array's length.
     */
    private int animIndex;
    /**
     * facing multiplies every horizontal step, so its value gives both the sign and the size of
     * the move. The bounce checks in move set it to constants190[3] or constants190[0]. A nonzero
     * animTick drives the result of isBlocked and the filter in findTarget.
     */
    public int facing = constants190[0], animTick;
    /**
     * Vertical counterpart of facing: kinds 4 and 5 multiply the Y step by it and flip it at the
     * vertical bounds.
     */
    private int frameStep = constants190[0];
    private int baseDistance, counter, idleTimer;
    public int typeId;
    public boolean active2, visible2, active, canMove, canTurn;
    /**
     * Index into types[typeId].buffer for the stored frame; the shown code only sets it at
     * construction.
     */
    private int frameIndex = constants190[1];
    private long elapsed;
    /**
     * Shared per-type data: kind picks the branch in move, state gives the base step, mode gives
     * the horizontal range.
     */
    public static AnimationSet[] types;
    public Player target;
    /**
     * centerX and centerY anchor the patrol area. The horizontal bounds are centerX plus or minus
     * the type's mode.
     */
    public int centerX, centerY, baseX, baseY, posX, posY;
    /**
     * Direction latches for the target-following branch: hasParent forces facing to
     * constants190[3] and inited forces it to constants190[0].
     */
    private boolean hasParent, inited;
    public Player owner;
    public boolean resetPending;
    private byte alphaCode;
    /**
     * Lookup table read by index throughout; the comments below call constants190[N] "entry N".
     */
    private static int[] constants190;

    // Advances position, direction and animation frame by one tick.
    private void move()
    {
        try
        {
            // Checked first, so a paused game changes nothing, not even a pending reset.
            if (this.isNonZero186(Splitter.paused?1:0))
            {
                return;
            }
            // The reset reads owner.power, so owner must be set whenever resetPending is. A null
            // owner throws, and the catch block ends the tick.
            if (this.isNonZero186(this.resetPending?1:0))
            {
                this.animTick = constants190[0];
                this.baseDistance = this.owner.power << constants190[13];
                this.counter = constants190[112];
                this.idleTimer = constants190[1];
            }
            // This gate comes after the reset, so a pending reset still applies even when the tick
            // then returns without moving.
            if(this.isNonZero186(this.canMove?1:0))
            {
                return;
            }
            // Movement depends on the type's kind. Inactive or canTurn creatures drop to the else
            // branch, which only resets animIndex.
            if(this.isFlagSet(this.active?1:0) && !this.isNonZero186(this.canTurn?1:0))
            {
                switch (types[this.typeId].kind)
                {
                    // Kind 0 never moves. It only sets animIndex, plus animTick for the one typeId
                    // equal to entry 21.
                    case 0:
                        if (this.isEqual(this.typeId, constants190[21]))
                        {
                            this.animTick = constants190[17];
                        }
                        this.animIndex = constants190[1];
                        return;
                    case 1:
                    case 2:
                    case 3:
                    {
                        byte step;
                        // step starts at the type's state. If it equals entry 0, the whole tick is
                        // skipped on ticks where tick modulo entry 2 equals entry 0, which thins
                        // out the movement. If it is at least entry 2, jitter is added. Otherwise,
                        // on matching ticks with a nonzero state, entry 0 is subtracted. The byte
                        // casts truncate the sums.
                        step = types[this.typeId].state;
                        if(this.isEqual(step, constants190[0]))
                        {
                            if(this.isEqual(GameLoop.tick % constants190[2], constants190[0]))
                            {
                                return;
                            }
                        }
                        else if(this.isAtLeast(step, constants190[2]))
                        {
                            step = (byte) (step + this.jitter % constants190[2]);
                        }
                        else if (this.isEqual(GameLoop.tick % constants190[2], constants190[0]) && this.isNonZero186(types[this.typeId].state))
                        {
                            step = (byte) (step - constants190[0]);
                        }
                        this.posX +=  step * this.facing;
                        // Random roll over the range from entry 1 to mode. Hitting mode divided by
                        // entry 13 sets animTick and stamps elapsed with the wall clock, so wider
                        // ranges trigger it less often.
                        if (this.isEqual(MathUtil.randomBetween(constants190[1], types[this.typeId].mode), types[this.typeId].mode / constants190[13]))
                        {
                            this.animTick = constants190[2];
                            this.elapsed = System.currentTimeMillis();
                        }
                        // Bounce check, using at-least on the right and strictly-less on the left.
                        // With centerX 100 and mode 30, posX 130 turns to facing entry 3 and posX
                        // 69 turns to entry 0. Anything from 70 to 129 keeps the current facing.
                        if (this.isAtLeast(this.posX, this.centerX + types[this.typeId].mode))
                        {
                                this.facing = constants190[3];
                                // Only typeIds equal to entry 4 or entry 7 also set animTick and
                                // clear counter on turning.
                                if (!this.isNotEqual(this.typeId, constants190[4]) || this.isEqual(this.typeId, constants190[7]))
                                {
                                   this.animTick = constants190[17];
                                   this.counter = constants190[1];
                                }
                        }
                        else
                        {
                                if(this.isLess(this.posX, this.centerX - types[this.typeId].mode))
                                {
                                        this.facing = constants190[0];
                                        if (!this.isNotEqual(this.typeId, constants190[4]) || this.isEqual(this.typeId, constants190[7]))
                                        {
                                            this.animTick = constants190[17];
                                            this.counter = constants190[1];
                                        }
                                }
                        }
                        // With active2 set, typeIds below entry 4 toggle between entry 1 and entry
                        // 0 based on tick modulo entry 45. Other typeIds use chooseFrame. Without
                        // active2 the stored buffer frame is used.
                        if(this.isFlagSet(this.active2?1:0))
                        {
                            if(this.isLess(this.typeId, constants190[4]))
                            {
                                int frame;
                                if(this.isAtLeast(GameLoop.tick % constants190[45], constants190[0]))
                                {
                                    frame = constants190[1];
                                }
                                else
                                {
                                    frame = constants190[0];
                                }
                                this.animIndex = frame;
                                return;
                            }
                            this.animIndex = this.chooseFrame(GameLoop.tick);
                            return;
                        }
                        this.animIndex = types[this.typeId].buffer[this.frameIndex];
                        return;
                    }
                    case 4:
                    {
                        // Kind 4 splits on typeId. Below entry 113 the creature roams on its own.
                        // Otherwise it moves only when it has a target.
                        if(this.isLess(this.typeId, constants190[113]))
                        {
                            byte step = (byte) (types[this.typeId].state + this.jitter % constants190[2]);
                            this.posX += step * this.facing;
                            // Vertical steps happen only on some ticks, selected by tick modulo
                            // entry 43, and never for the four excluded typeIds. alphaCode is set
                            // whenever the creature steps vertically.
                            if (this.isAtLeast(GameLoop.tick % constants190[43], constants190[2])
                                    && this.isNotEqual(this.typeId, constants190[114])
                                    && this.isNotEqual(this.typeId, constants190[115])
                                    && this.isNotEqual(this.typeId, constants190[116])
                                    && this.isNotEqual(this.typeId, constants190[117]))
                            {
                                this.alphaCode = (byte) constants190[3];
                                this.posY += step * this.frameStep;
                            }
                            if (this.isAtLeast(this.posX, this.centerX + types[this.typeId].mode))
                            {
                                this.facing = constants190[3];
                                if (!this.isNotEqual(this.typeId, constants190[5]) || this.isEqual(this.typeId, constants190[6]))
                                {
                                   this.animTick = constants190[17];
                                }
                                this.counter = constants190[1];
                            }
                            else if(this.isLess(this.posX, this.centerX - types[this.typeId].mode))
                            {
                                this.facing = constants190[0];
                                if (!this.isNotEqual(this.typeId, constants190[5]) || this.isEqual(this.typeId, constants190[6]))
                                {
                                   this.animTick = constants190[17];
                                }
                                this.counter = constants190[1];
                            }
                            // The vertical bounds are asymmetric. With centerY 200, the lower turn
                            // is fixed at 200 plus entry 47. The upper turn is 200 minus entry 52
                            // minus tick modulo entry 43, so it shifts from tick to tick.
                            if (this.isAtLeast(this.posY, this.centerY + constants190[47]))
                            {
                                    this.frameStep = constants190[3];
                            }
                            else if(this.isLess(this.posY, this.centerY - (constants190[52] + GameLoop.tick % constants190[43])))
                            {
                                this.frameStep = constants190[0];
                            }
                            // Here active2 selects the buffer frame, the reverse of kinds 1 to 3,
                            // where active2 selects a computed frame.
                            if(this.isNonZero186(this.active2?1:0))
                            {
                                this.animIndex = types[this.typeId].buffer[this.frameIndex];
                                return;
                            }
                            if(this.isLess(this.typeId, constants190[4]))
                            {
                                int frame;
                                if(this.isAtLeast(GameLoop.tick % constants190[45], constants190[0]))
                                {
                                    frame = constants190[1];
                                }
                                else
                                {
                                    frame = constants190[0];
                                }
                                this.animIndex = frame;
                                // break leaves the switch and then the try block, so it acts like
                                // return only as long as nothing follows the switch.
                                break;
                            }
                            this.animIndex = this.chooseFrame(GameLoop.tick);
                            break;
                        }
                        // With no target, the creature neither moves nor changes frame on this
                        // tick.
                        if(this.isNotNull(this.target))
                        {
                            // Both start from state, but only speed gets the boost below. The
                            // boosted X step can therefore outpace the Y step, which stays at the
                            // base rate plus jitter.
                            byte speed = types[this.typeId].state;
                            byte baseSpeed = types[this.typeId].state;
                            // move faster while the target is out of reach
                            if(this.isNotEqual(this.target.state, constants190[0]) && this.isNotEqual(this.target.state, constants190[44])
                                    && this.isAtLeast(this.distance(this.posX, this.posY, this.target.posX, this.target.posY), types[this.typeId].mode))
                            {
                                speed = (byte)(types[this.typeId].state + constants190[2]);
                            }
                            byte stepX = (byte) (speed + this.jitter % constants190[2]);
                            byte stepY = (byte) (baseSpeed + this.jitter % constants190[2]);
                            // Unless the target's state equals entry 0 or entry 44, the normal
                            // bounce applies and both latches are set from entry 1. Otherwise,
                            // once the creature is strictly beyond mode from centerX on either
                            // side, the latches are set to steer it back.
                            if (this.isNotEqual(this.target.state, constants190[0]) && this.isNotEqual(this.target.state, constants190[44]))
                            {
                                this.inited = constants190[1] != 0;
                                this.hasParent = constants190[1] != 0;
                                if (this.isAtMost(this.posX, this.centerX + types[this.typeId].mode))
                                {
                                    if (this.isLess(this.posX, this.centerX - types[this.typeId].mode))
                                    {
                                            this.facing = constants190[0];
                                            if (!this.isNotEqual(this.typeId, constants190[5]) || this.isEqual(this.typeId, constants190[6]))
                                            {
                                               this.animTick = constants190[17];
                                            }
                                            this.counter = constants190[1];
                                    }
                                }
                                else
                                {
                                    this.facing = constants190[3];
                                    if (!this.isNotEqual(this.typeId, constants190[5]) || this.isEqual(this.typeId, constants190[6]))
                                    {
                                       this.animTick = constants190[17];
                                    }
                                    this.counter = constants190[1];
                                }
                            }
                            else if (this.isGreater(this.posX - this.centerX, types[this.typeId].mode))
                            {
                                this.hasParent = constants190[0] != 0;
                                this.inited = constants190[1] !=  0;
                            }
                            else if(this.isGreater(this.centerX - this.posX, types[this.typeId].mode))
                            {
                                this.inited = constants190[0] != 0;
                                this.hasParent = constants190[1] != 0;
                            }
                            // inited is applied second, so when both latches hold, its facing
                            // wins.
                            if(this.isNonZero186(this.hasParent?1:0))
                            {
                                this.facing = constants190[3];
                            }
                            if(this.isNonZero186(this.inited?1:0))
                            {
                                this.facing = constants190[0];
                            }
                            this.posX += stepX * this.facing;
                            if (this.isAtLeast(GameLoop.tick % constants190[43], constants190[2])
                                    && this.isNotEqual(this.typeId, constants190[114])
                                    && this.isNotEqual(this.typeId, constants190[115])
                                    && this.isNotEqual(this.typeId, constants190[116])
                                    && this.isNotEqual(this.typeId, constants190[117]))
                            {
                                this.alphaCode = (byte) constants190[3];
                                this.posY += stepY * this.frameStep;
                            }
                            // Same shifting vertical bounds as the roaming branch of kind 4.
                            if (this.isAtLeast(this.posY, this.centerY + constants190[47]))
                            {
                                    this.frameStep = constants190[3];
                            }
                            else if(this.isLess(this.posY, this.centerY - (constants190[52] + GameLoop.tick % constants190[43])))
                            {
                                this.frameStep = constants190[0];
                            }
                            // Without active2 this branch leaves animIndex as it was.
                            if(this.isFlagSet(this.active2?1:0))
                            {
                                if(this.isLess(this.typeId, constants190[4]))
                                {
                                    int frame;
                                    if(this.isAtLeast(GameLoop.tick % constants190[45], constants190[0]))
                                    {
                                        frame = constants190[1];
                                    }
                                    else
                                    {
                                        frame = constants190[0];
                                    }
                                    this.animIndex = frame;
                                    break;
                                }
                                this.animIndex = this.chooseFrame(GameLoop.tick);
                                return;
                            }
                        }
                        return;
                    }
                    case 5:
                    {
                        // Kind 5 adds (tick + jitter) modulo entry 2 to the Y step, so the
                        // vertical speed varies from tick to tick.
                        byte step = (byte) (types[this.typeId].state + this.jitter % constants190[2]);
                        this.posX += step * this.facing;
                        byte stepY = (byte) (step + (GameLoop.tick + this.jitter) % constants190[2]);
                        if (this.isAtLeast(GameLoop.tick % constants190[43], constants190[2]))
                        {
                            this.posY += stepY * this.frameStep;
                        }
                        if (this.isAtLeast(this.posX, this.centerX + types[this.typeId].mode))
                        {
                            this.facing = constants190[3];
                            // Turning sets animTick to entry 2 for most types. typeIds equal to
                            // entry 5 or entry 6 get entry 17 instead.
                            if (this.isNotEqual(this.typeId, constants190[5]) && this.isNotEqual(this.typeId, constants190[6]))
                            {
                                this.animTick = constants190[2];
                            }
                            else
                            {
                                this.animTick = constants190[17];
                            }
                            this.counter = constants190[1];
                        }
                        else if(this.isLess(this.posX, this.centerX - types[this.typeId].mode))
                        {
                            this.facing = constants190[0];
                            if (this.isNotEqual(this.typeId, constants190[5]) && this.isNotEqual(this.typeId, constants190[6]))
                            {
                                this.animTick = constants190[2];
                            }
                            else
                            {
                                this.animTick = constants190[17];
                            }
                            this.counter = constants190[1];
                        }
                        if (this.isAtLeast(this.posY, this.centerY + constants190[47]))
                        {
                            this.frameStep = constants190[3];
                        }
                        else if(this.isLess(this.posY, this.centerY - (constants190[52] + GameLoop.tick % constants190[43])))
                        {
                            this.frameStep = constants190[0];
                        }
                        // On solid ground at the new position, some ticks snap posY to the nearest
                        // grid row and set animTick and counter. frameStep is reset to entry 3 on
                        // every contact, whatever the tick.
                        if(this.isNonZero186(Settings.isSolidAt(this.posX, this.posY, constants190[2])?1:0))
                        {
                            if(this.isAtLeast(GameLoop.tick % constants190[43], constants190[18]))
                            {
                                this.posY = Settings.getNearestGridY(this.posY);
                                this.animTick = constants190[45];
                                this.counter = constants190[1];
                            }
                            this.frameStep = constants190[3];
                        }
                        if(this.isFlagSet(this.active2?1:0))
                        {
                            if(this.isLess(this.typeId, constants190[4]))
                            {
                                int frame;
                                if(this.isAtLeast(GameLoop.tick % constants190[45], constants190[0]))
                                {
                                    // Kind 5 toggles between entry 13 and entry 0, where the other
                                    // kinds use entries 1 and 0.
                                    frame = constants190[13];
                                } else {
                                    frame = constants190[0];
                                }
                                this.animIndex = frame;
                                return;
                            }
                            this.animIndex = this.chooseFrame(GameLoop.tick);
                            return;
                        }
                        this.animIndex = types[this.typeId].buffer[this.frameIndex];
                        return;
                    }
                    // Kinds with no matching case leave the creature unchanged.
                    default:
                    {
                        return;
                    }
                }
            }
            else
            {
                this.animIndex = constants190[1];
            }
        }
        catch (Exception exception)
        {
            return;
        }
    }

    /**
     * Throws if typeId is outside the types array.
     */
    public final AnimationSet currentFrame()
    {
        return types[this.typeId];
    }
    
    /**
     * Every early exit returns the same value, derived from entry 1. It covers positions outside
     * the view, with X in [viewX, viewX+viewWidth), a missing type and a missing icon. With viewX
     * 0 and viewWidth 320, posX 320 exits early but 319 does not. The bottom edge is extended by
     * entry 98.
     */
    public final boolean isBlocked()
    {
        if(this.isLess(this.posX, World.viewX))
        {
            return constants190[1] != 0;
        }
        if(this.isAtLeast(this.posX, World.viewX + World.viewWidth))
        {
            return constants190[1] != 0;
        }
        if(this.isLess(this.posY, World.viewY))
        {
            return constants190[1] != 0;
        }
        if(this.isAtLeast(this.posY, (World.viewY + World.viewHeight) + constants190[98]))
        {
            return constants190[1] != 0;
        }
        if(this.isNull(types[this.typeId]))
        {
            return constants190[1] != 0;
        }
        if(this.isFlagSet(this.active2?1:0))
        {
            // The check uses >=, so an animIndex equal to icons.length returns before the array
            // read on the next line.
            if(this.isAtLeast(this.animIndex, types[this.typeId].icons.length))
            {
                return constants190[1] != 0;
            }
            if(this.isNull(types[this.typeId].icons[this.animIndex]))
            {
                return constants190[1] != 0;
            }
            // For typeIds other than entries 5, 6 and 8, only the typeId equal to entry 21 can
            // exit here, depending on animIndex. For those three ids, the exit happens when
            // animTick equals entry 9.
            if(this.isNotEqual(this.typeId, constants190[5]) && this.isNotEqual(this.typeId, constants190[6]) && this.isNotEqual(this.typeId, constants190[8]))
            {
                if(this.isEqual(this.typeId, constants190[21]) && (!this.isNotEqual(this.animIndex, constants190[0]) || this.isFlagSet(this.animIndex)))
                {
                    return constants190[1] != 0;
                }
            }
            else if(this.isEqual(this.animTick, constants190[9]))
            {
                return constants190[1] != 0;
            }
        }
        // The final answer is the low bit of entry 0 when animTick is nonzero, or of entry 1
        // otherwise.
        int n;
        if(this.isNonZero186(this.animTick))
        {
            n = constants190[0];
        }
        else
        {
            n = constants190[1];
        }
        return (n & 1) != 0;
    }

    /**
     * Reads the Player singleton three times. The low bit of entry 1 is returned only when hp is
     * positive and the state matches neither entry 118 nor entry 18; otherwise the low bit of
     * entry 0.
     */
    protected final static boolean hasTargetInRange()
    {
        int n = constants190[0];
        if(isPositive(Player.getInstance().hp) && isNotEqual(Player.getInstance().state, constants190[118]) && !isEqual(Player.getInstance().state, constants190[18]))
        {
            n = constants190[1];
        }
        return (n & 1) != 0;
    }

    /**
     * Scans World.entities starting at entry 1, casting each element to Creature. A candidate
     * needs an animTick that is nonzero and not entry 0, a positive baseX, and a level other than
     * entry 13. There is no break, so the last match wins: with matches at indices 3 and 7, the
     * one at 7 is returned. The result is null when nothing matches.
     */
    public static Creature findTarget()
    {
        Creature found = null;
        for (int j = constants190[1];isLess(j, World.entities.size());j++)
        {
            if(isNonZero186(((Creature)World.entities.elementAt(j)).animTick) && isNotEqual(((Creature)World.entities.elementAt(j)).animTick, constants190[0]))
            {
                if(isPositive(((Creature)World.entities.elementAt(j)).baseX) && isNotEqual(((Creature)World.entities.elementAt(j)).level, constants190[13]))
                {
                    found = ((Creature)World.entities.elementAt(j));
                }
            }
        }
        // Only an active2 match is handed to BaseTask.select. The match is returned either way.
        if(found != null && isFlagSet(found.active2?1:0))
        {
            if(isNotEqual(found.level, constants190[13]))
            {
                BaseTask.select(found);
            }
        }

        return found;
    }
}
