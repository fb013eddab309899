/*
 * Draws one actor each frame: its sprite, a health bar when it is the player's current target,
 * text labels and status overlays timed by the shared StepCounterHolder.stepCounter. The sprite
 * comes either from the levels entry indexed by animation, or from the blocks of getAnimationSet()
 * when defending is set. Those blocks are either one fixed block at currentLevel or a sequence
 * whose counter advances with the step counter. The fields shiftTimer, counter, currentLevel,
 * width and height persist between calls, so each draw depends on earlier ones. A third path,
 * chosen by animation and mode, shrinks the sprite in bands of time elapsed since deadline.
 */
package app.net3;

public final class Actor extends Entity3
{

    /**
     * Indexed by animation in draw, so every animation value used must be a valid index here.
     */
    public static AnimationSet levels[];
    
    /**
     * Numerator of the health-bar fraction in draw; the bar's maximum is the larger of this and
     * phase.
     */
    public int originX;
    /**
     * The other operand of the health-bar maximum; when it is below originX the bar is full.
     */
    public int phase;
    public int posX;
    public int posY;
    /**
     * Index into the blocks or images of an animation set; the sequence path rewrites it, and the
     * other paths then read the value left behind.
     */
    private int currentLevel;

    /**
     * state and visible start from constants52[0], so constants52 must be filled before any Actor
     * is built or construction throws NullPointerException.
     */
    public int state = constants52[0];
    public int mode;
    public int targetX;
    public int targetY;
    /**
     * Zero means not yet measured; draw fills width and height from the first image, or forces
     * them while defending.
     */
    public int width;
    public int height;

    public boolean dead;
    public boolean burning;
    public boolean isBlocked;
    public boolean canSwim;
    public boolean active3;

    public int animation;
    public short effect;
    public boolean defending;

    /**
     * Start of the time bands in the shrinking path; elapsed time is measured from this value in
     * milliseconds.
     */
    private long deadline = 0L;
    public boolean visible = constants52[0] != 0;
    /**
     * Bob phase kept between calls as a byte, used as an index into Player.bobOffsets.
     */
    private byte shiftTimer;
    /**
     * Position within getAnimationSet().sequence for the frame-sequence path.
     */
    private int counter;
    private static int[] constants52;

    /**
     * Every overlay after the outer try still draws when sprite drawing throws, because that
     * exception is caught and only printed.
     */
    public final void draw(Graphics graphics)
    {
        // Returns before any drawing unless canCancel() passes the nonZero check.
        if (!nonZero(canCancel() ? 1 : 0))
            return;
        // shiftY starts at posY and may get a bob offset added; most drawing below uses it instead
        // of posY.
        int shiftY = posY;
        // Only four animation values advance the bob timer; for others shiftTimer keeps its last
        // value and may still shift the sprite.
        if (!notEqual(animation, constants52[114]) || !notEqual(animation, constants52[115]) || !notEqual(animation, constants52[116]) || equal(animation, constants52[117]))
        {
            shiftTimer += constants52[0];
            if (greater(shiftTimer, Player.bobOffsets.length - constants52[0]))
                shiftTimer = (byte)constants52[1];
        }
        // The offset applies only above the constants52[3] threshold, so low timer values leave
        // shiftY at posY.
        if (greater(shiftTimer, constants52[3]))
            shiftY += Player.bobOffsets[shiftTimer];
        AnimationSet levelAnimationSet = levels[animation];
        // Without defending, width and height are measured once from image constants52[1] and then
        // reused; with defending they are reset to constants52[63] on every call.
        if (isZero(defending ? 1 : 0))
        {
            if (isZero(width))
                width = Graphics.scaledWidth(levelAnimationSet.images[constants52[1]]);
            if (isZero(height))
                height = Graphics.scaledHeight(levelAnimationSet.images[constants52[1]]);
        } else
        {
            width = constants52[63];
            height = constants52[63];
        }
        // Called before the sprite, so whatever it paints lies beneath it, while paintAll at the
        // end of the try paints over it.
        paintAllOffset(graphics, posX, shiftY, constants52[1]);
        try
        {
            // Facing comes from the sign of state: positive picks transform constants52[1], zero
            // or negative picks constants52[2].
            int flip = positive(state) ? constants52[1] : constants52[2];
            // This one animation always uses transform constants52[1], whatever state says.
            if (equal(animation, constants52[119]))
                flip = constants52[1];
            // Because && binds tighter than ||, the normal path runs when animation is neither
            // constants52[14] nor constants52[15], or when mode differs from constants52[0];
            // otherwise the timed shrink path below runs.
            if (notEqual(animation, constants52[14]) && !equal(animation, constants52[15]) || !equal(mode, constants52[0]))
            {
                if (nonZero(defending ? 1 : 0))
                {
                    // With defending set but no blocks, no sprite is drawn at all; the overlays
                    // still are.
                    if (notNull(getAnimationSet().blocks))
                    {
                        // Animations below constants52[113] draw the fixed block at currentLevel
                        // with no clipping; higher ones use the animated sequence.
                        if (less(animation, constants52[113]))
                        {
                            Block block = getAnimationSet().blocks[currentLevel];
                            for (int i = constants52[1]; less(i, block.xOffsets.length); i++)
                            {
                                FrameRegion frameofset = getAnimationSet().frames[block.frameIndices[i]];
                                // For the other facing the x offset is subtracted, mirroring the
                                // tile layout about posX, and a different anchor constant is
                                // passed.
                                if (positive(state))
                                    graphics.drawRegion(getAnimationSet().images[constants52[1]], frameofset.x, frameofset.y, frameofset.width, frameofset.height, constants52[1], posX + block.xOffsets[i], shiftY + block.yOffsets[i] - constants52[0], constants52[52]);
                                else
                                    graphics.drawRegion(getAnimationSet().images[constants52[1]], frameofset.x, frameofset.y, frameofset.width, frameofset.height, constants52[2], posX - block.xOffsets[i], shiftY + block.yOffsets[i] - constants52[0], constants52[47]);
                            }
                        } else
                        {
                            // This inner try keeps a bad frame, block or sequence index from
                            // skipping drawDecorations.
                            try
                            {
                                // advance through the frame sequence every other step
                                if (isZero(StepCounterHolder.stepCounter % constants52[2]) && notEqual(mode, constants52[13]))
                                {
                                    // When mode equals constants52[13] the counter is not
                                    // advanced, which freezes the sequence on its current frame.
                                    counter += constants52[0];
                                    if (greater(counter, getAnimationSet().sequence.length - constants52[0]))
                                        counter = constants52[1];
                                    // Writes currentLevel, so the fixed-block and image paths
                                    // later read the last frame this sequence reached.
                                    currentLevel = getAnimationSet().sequence[counter];
                                }
                                Block block = getAnimationSet().blocks[currentLevel];
                                for (int i = constants52[1]; less(i, block.xOffsets.length); i++)
                                {
                                    // Tiles whose enabled entry fails nonZero are skipped but keep
                                    // their slot in the parallel offset arrays.
                                    if (nonZero(block.enabled[i]))
                                    {
                                        FrameRegion frameofset = getAnimationSet().frames[block.frameIndices[i]];
                                        int srcX = frameofset.x;
                                        int srcY = frameofset.y;
                                        int srcWidth = frameofset.width;
                                        int srcHeight = frameofset.height;
                                        int offsetX = block.xOffsets[i];
                                        int offsetY = block.yOffsets[i];
                                        // keep the source rectangle inside the sheet
                                        if (greater(srcX, getAnimationSet().images[constants52[1]].getWidth()))
                                            srcX = constants52[1];
                                        if (greater(srcY, getAnimationSet().images[constants52[1]].getHeight()))
                                            srcY = constants52[1];
                                        // Example: on a 256-wide sheet with srcX 240 and srcWidth
                                        // 32, srcWidth becomes 16, so the region ends at the sheet
                                        // edge.
                                        if (greater(srcX + srcWidth, getAnimationSet().images[constants52[1]].getWidth()))
                                            srcWidth = getAnimationSet().images[constants52[1]].getWidth() - srcX;
                                        if (greater(srcY + srcHeight, getAnimationSet().images[constants52[1]].getHeight()))
                                            srcHeight = getAnimationSet().images[constants52[1]].getHeight() - srcY;
                                        // Each tile's own flip flag picks its transform before the
                                        // actor's facing is applied.
                                        int transform = equal(block.flips[i], constants52[0]) ? constants52[2] : constants52[1];
                                        // mirror the tile when the actor faces the other way
                                        if (equal(state, constants52[0]))
                                        {
                                            // Example with offsetX 10 and srcWidth 20: an already
                                            // flipped tile becomes unflipped with offsetX 30,
                                            // while an unflipped tile becomes flipped with offsetX
                                            // -30.
                                            if (equal(transform, constants52[2]))
                                            {
                                                transform = constants52[1];
                                                offsetX += srcWidth;
                                            } else
                                            {
                                                transform = constants52[2];
                                                offsetX = -(offsetX + srcWidth);
                                            }
                                        }
                                        // Uses posY rather than shiftY, so the bob offset does not
                                        // move these tiles, and the anchor is constants52[1] for
                                        // every tile.
                                        graphics.drawRegion(getAnimationSet().images[constants52[1]], srcX, srcY, srcWidth, srcHeight, transform, posX + offsetX, posY + offsetY, constants52[1]);
                                    }
                                }
                            }
                            catch (Exception ex)
                            {
                                ex.printStackTrace();
                                // Logs a decoded message followed by the animation index, so the
                                // failing set can be identified.
                                System.err.println(String.valueOf(new StringBuilder().append(StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", "")))).append(animation)));
                            }
                            // Runs only for the sequence path, after the tiles, so decorations
                            // draw on top of them.
                            drawDecorations(graphics);
                        }
                    }
                } else
                if (equal(animation, constants52[4]) && notEqual(mode, constants52[9]))
                    graphics.drawRegion(levelAnimationSet.images[currentLevel], constants52[1], constants52[1], Graphics.scaledWidth(levelAnimationSet.images[currentLevel]), Graphics.scaledHeight(levelAnimationSet.images[currentLevel]), flip, posX, shiftY, Anchors.SPRITE);
                else
                    graphics.drawRegion(levelAnimationSet.images[currentLevel], constants52[1], constants52[1], Graphics.scaledWidth(levelAnimationSet.images[currentLevel]), Graphics.scaledHeight(levelAnimationSet.images[currentLevel]), flip, posX, shiftY, Anchors.SPRITE);
            } else
            {
                // Elapsed time picks the band: under 400 ms full height, under 800 ms the height
                // scaled by constants52[13] over constants52[18], under 1200 ms the height divided
                // by constants52[13], and from 1200 ms on no sprite is drawn.
                long ms = System.currentTimeMillis() - deadline;
                if (negative(compare(ms, 400L)))
                    graphics.drawRegion(levelAnimationSet.images[currentLevel], constants52[1], constants52[1], Graphics.scaledWidth(levelAnimationSet.images[currentLevel]), Graphics.scaledHeight(levelAnimationSet.images[currentLevel]), flip, posX, shiftY, Anchors.SPRITE);
                else
                if (negative(compare(ms, 800L)))
                    graphics.drawRegion(levelAnimationSet.images[currentLevel], constants52[1], constants52[1], Graphics.scaledWidth(levelAnimationSet.images[currentLevel]), (Graphics.scaledHeight(levelAnimationSet.images[currentLevel]) * constants52[13]) / constants52[18], flip, posX, shiftY, Anchors.SPRITE);
                else
                if (negative(compare(ms, 1200L)))
                    graphics.drawRegion(levelAnimationSet.images[currentLevel], constants52[1], constants52[1], Graphics.scaledWidth(levelAnimationSet.images[currentLevel]), Graphics.scaledHeight(levelAnimationSet.images[currentLevel]) / constants52[13], flip, posX, shiftY, Anchors.SPRITE);
                // The overlay frame is chosen from stepCounter modulo constants52[9] in three
                // rising bands; remainders past the last band draw no overlay.
                if (less(StepCounterHolder.stepCounter % constants52[9], constants52[2]))
                    ImageCache2.drawRegion(graphics, constants52[120], posX, shiftY, constants52[1], Anchors.SPRITE);
                else
                if (less(StepCounterHolder.stepCounter % constants52[9], constants52[45]))
                    ImageCache2.drawRegion(graphics, constants52[121], posX, shiftY, constants52[1], Anchors.SPRITE);
                else
                if (less(StepCounterHolder.stepCounter % constants52[9], constants52[44]))
                    ImageCache2.drawRegion(graphics, constants52[122], posX, shiftY, constants52[1], Anchors.SPRITE);
            }
            // Skipped when anything earlier in the try throws, so an error leaves out this top
            // layer too.
            paintAll(graphics, posX, shiftY, constants52[1]);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Base y for the bar and labels; two animations raise it by constants52[52].
        int charTitleYOffset = shiftY;
        // health bar above the player's current target
        if (notNull(Player.getInstance().spriteSheet) && nonZero(Player.getInstance().spriteSheet.equals(this) ? 1 : 0) && notEqual(mode, constants52[0]))
        {
            if (nonZero(defending ? 1 : 0))
            {
                // The maximum is the larger of phase and originX, so the fraction never exceeds
                // 100; when both are zero the division throws ArithmeticException, which draw does
                // not catch.
                int maxHP = less(phase, originX) ? originX : phase;
                // Multiplying as long avoids int overflow before the division; example: originX 30
                // and phase 60 give p of 50.
                int p = (int)((originX * 100L) / maxHP);
                int width2 = width;
                int hpColor = constants52[45];
                // Three effect values, or defending, switch hpColor and widen the bar by half;
                // hpColor is passed as the height of the rectangles.
                if (!notEqual(effect, constants52[0]) || !notEqual(effect, constants52[2]) || !notEqual(effect, constants52[13]) || nonZero(defending ? 1 : 0))
                {
                    hpColor = constants52[44];
                    width2 += width2 / constants52[2];
                }
                width2 += 2;
                // pl is the filled length; it gets a floor of constants52[2], so a nearly empty
                // bar still shows some fill.
                int pl = (width2 * p) / constants52[10];
                if (less(pl, constants52[2]))
                    pl = constants52[2];
                if (!notEqual(animation, constants52[73]) || equal(animation, constants52[79]))
                    charTitleYOffset = shiftY - constants52[52];
                if (notEqual(animation, constants52[57]) && notEqual(animation, constants52[85]))
                {
                    // Paints a background rectangle of full width2, then the fill of length pl in
                    // the getStateCode() colour, then an outline in colour constants52[1].
                    graphics.setColor(constants52[123]);
                    graphics.fillRect((posX - width2 / constants52[2]) - constants52[0], (charTitleYOffset - height) - constants52[54], width2, hpColor);
                    graphics.setColor(getStateCode());
                    graphics.fillRect((posX - width2 / constants52[2]) - constants52[0], (charTitleYOffset - height) - constants52[54], pl, hpColor);
                    graphics.setColor(constants52[1]);
                    graphics.drawRect((posX - width2 / constants52[2]) - constants52[0], (charTitleYOffset - height) - constants52[54], width2, hpColor);
                } else
                {
                    ImageCache2.drawRegion(graphics, constants52[124], posX, charTitleYOffset - height, constants52[1], constants52[125]);
                }
            } else
            {
                int maxHP = less(phase, originX) ? originX : phase;
                int p = (int)((originX * 100L) / maxHP);
                int w = width;
                // This branch differs from the one above only here: animations above
                // constants52[56] start from half the width.
                if (greater(animation, constants52[56]))
                    w = width / constants52[2];
                int width2 = w;
                int hpColor = constants52[45];
                if (!notEqual(effect, constants52[0]) || !notEqual(effect, constants52[2]) || !notEqual(effect, constants52[13]) || nonZero(defending ? 1 : 0))
                {
                    hpColor = constants52[44];
                    width2 += width2 / constants52[2];
                }
                width2 += 2;
                int pl = (width2 * p) / constants52[10];
                if (less(pl, constants52[2]))
                    pl = constants52[2];
                if (!notEqual(animation, constants52[73]) || equal(animation, constants52[79]))
                    charTitleYOffset = shiftY - constants52[52];
                if (notEqual(animation, constants52[57]) && notEqual(animation, constants52[85]))
                {
                    graphics.setColor(constants52[123]);
                    graphics.fillRect((posX - width2 / constants52[2]) - constants52[0], (charTitleYOffset - height) - constants52[54], width2, hpColor);
                    graphics.setColor(getStateCode());
                    graphics.fillRect((posX - width2 / constants52[2]) - constants52[0], (charTitleYOffset - height) - constants52[54], pl, hpColor);
                    graphics.setColor(constants52[1]);
                    graphics.drawRect((posX - width2 / constants52[2]) - constants52[0], (charTitleYOffset - height) - constants52[54], width2, hpColor);
                } else
                {
                    ImageCache2.drawRegion(graphics, constants52[124], posX, charTitleYOffset - height, constants52[1], constants52[125]);
                }
            }
            // Labels come from Strings.effectNames indexed by effect; only three effect values
            // draw text, and the third uses secondaryFont.
            if (positive(effect))
            {
                if (equal(effect, constants52[0]))
                {
                    FontsHolder.primaryFont.drawShadowed(graphics, Strings.effectNames[effect], posX, (charTitleYOffset - height) - constants52[126], constants52[2], FontsHolder.shadow);
                } else
                if (equal(effect, constants52[2]))
                {
                    FontsHolder.primaryFont.drawShadowed(graphics, Strings.effectNames[effect], posX, (charTitleYOffset - height) - constants52[126], constants52[2], FontsHolder.shadow);
                } else
                if (equal(effect, constants52[13]))
                    FontsHolder.secondaryFont.drawShadowed(graphics, Strings.effectNames[effect], posX, (charTitleYOffset - height) - constants52[126], constants52[2], FontsHolder.shadow);
                // When a label is drawn the dead marker sits at offset constants52[128]; without
                // one it uses constants52[53].
                if (nonZero(dead ? 1 : 0))
                    ImageCache2.drawRegion(graphics, constants52[127], posX, (charTitleYOffset - height) - constants52[128], constants52[1], constants52[125]);
            } else
            if (nonZero(dead ? 1 : 0))
                ImageCache2.drawRegion(graphics, constants52[127], posX, (charTitleYOffset - height) - constants52[53], constants52[1], constants52[125]);
        } else
        if (positive(effect))
        {
            // Same labels for actors that are not the target, placed relative to shiftY with
            // offset constants52[52].
            if (equal(effect, constants52[0]))
            {
                FontsHolder.primaryFont.drawShadowed(graphics, Strings.effectNames[effect], posX, (shiftY - height) - constants52[52], constants52[2], FontsHolder.shadow);
            } else
            if (equal(effect, constants52[2]))
            {
                FontsHolder.primaryFont.drawShadowed(graphics, Strings.effectNames[effect], posX, (shiftY - height) - constants52[52], constants52[2], FontsHolder.shadow);
            } else
            if (equal(effect, constants52[13]))
                FontsHolder.secondaryFont.drawShadowed(graphics, Strings.effectNames[effect], posX, (shiftY - height) - constants52[52], constants52[2], FontsHolder.shadow);
            // The dead marker offsets here are constants52[129] with a label and constants52[18]
            // without one.
            if (nonZero(dead ? 1 : 0))
                ImageCache2.drawRegion(graphics, constants52[127], posX, (shiftY - height) - constants52[129], constants52[1], constants52[125]);
        } else
        if (nonZero(dead ? 1 : 0))
            ImageCache2.drawRegion(graphics, constants52[127], posX, (shiftY - height) - constants52[18], constants52[1], constants52[125]);
        // The two burning frames alternate on stepCounter modulo constants52[2], centred halfway
        // up the sprite.
        if (nonZero(burning ? 1 : 0))
            if (isZero(StepCounterHolder.stepCounter % constants52[2]))
                ImageCache2.drawRegion(graphics, constants52[130], posX, shiftY - height / constants52[2], constants52[1], constants52[13]);
            else
                ImageCache2.drawRegion(graphics, constants52[131], posX, shiftY - height / constants52[2], constants52[1], constants52[13]);
        if (nonZero(canSwim ? 1 : 0))
            ImageCache2.drawRegion(graphics, constants52[132], posX, shiftY, constants52[1], constants52[125]);
        // t cycles with stepCounter modulo constants52[44]; image 135 is drawn when t is zero or
        // constants52[0], image 134 for constants52[2] or constants52[13], image 133 for
        // constants52[45] or constants52[18], and nothing for any other remainder.
        if (nonZero(active3 ? 1 : 0))
        {
            int t = StepCounterHolder.stepCounter % constants52[44];
            if (nonZero(t) && notEqual(t, constants52[0]))
            {
                if (notEqual(t, constants52[2]) && notEqual(t, constants52[13]))
                {
                    if (!notEqual(t, constants52[45]) || equal(t, constants52[18]))
                        ImageCache2.drawRegion(graphics, constants52[133], posX, (shiftY - height) - constants52[18], constants52[1], constants52[13]);
                } else
                {
                    ImageCache2.drawRegion(graphics, constants52[134], posX, (shiftY - height) - constants52[18], constants52[1], constants52[13]);
                }
            } else
            {
                ImageCache2.drawRegion(graphics, constants52[135], posX, (shiftY - height) - constants52[18], constants52[1], constants52[13]);
            }
        }
        if (nonZero(isBlocked ? 1 : 0))
        {
            // four frames at each of four spots around the sprite
            int t = StepCounterHolder.stepCounter % constants52[49];
            // t cycles with stepCounter modulo constants52[49] and is matched against sixteen
            // values; within each group of four, images 136 to 139 run in order, and any remainder
            // outside the sixteen draws nothing.
            if (isZero(t))
                ImageCache2.drawRegion(graphics, constants52[136], posX - width / constants52[2], (shiftY - height) + height / constants52[45], constants52[1], constants52[13]);
            else
            if (equal(t, constants52[0]))
                ImageCache2.drawRegion(graphics, constants52[137], posX - width / constants52[2], (shiftY - height) + height / constants52[45], constants52[1], constants52[13]);
            else
            if (equal(t, constants52[2]))
                ImageCache2.drawRegion(graphics, constants52[138], posX - width / constants52[2], (shiftY - height) + height / constants52[45], constants52[1], constants52[13]);
            else
            if (equal(t, constants52[13]))
                ImageCache2.drawRegion(graphics, constants52[139], posX - width / constants52[2], (shiftY - height) + height / constants52[45], constants52[1], constants52[13]);
            else
            if (equal(t, constants52[45]))
                ImageCache2.drawRegion(graphics, constants52[136], posX + width / constants52[2], shiftY - height, constants52[1], constants52[13]);
            else
            if (equal(t, constants52[18]))
                ImageCache2.drawRegion(graphics, constants52[137], posX + width / constants52[2], shiftY - height, constants52[1], constants52[13]);
            else
            if (equal(t, constants52[44]))
                ImageCache2.drawRegion(graphics, constants52[138], posX + width / constants52[2], shiftY - height, constants52[1], constants52[13]);
            else
            if (equal(t, constants52[46]))
                ImageCache2.drawRegion(graphics, constants52[139], posX + width / constants52[2], shiftY - height, constants52[1], constants52[13]);
            else
            if (equal(t, constants52[9]))
                ImageCache2.drawRegion(graphics, constants52[136], posX - width / constants52[2], shiftY, constants52[1], constants52[13]);
            else
            if (equal(t, constants52[17]))
                ImageCache2.drawRegion(graphics, constants52[137], posX - width / constants52[2], shiftY, constants52[1], constants52[13]);
            else
            if (equal(t, constants52[43]))
                ImageCache2.drawRegion(graphics, constants52[138], posX - width / constants52[2], shiftY, constants52[1], constants52[13]);
            else
            if (equal(t, constants52[140]))
                ImageCache2.drawRegion(graphics, constants52[139], posX - width / constants52[2], shiftY, constants52[1], constants52[13]);
            else
            if (equal(t, constants52[54]))
                ImageCache2.drawRegion(graphics, constants52[136], posX + width / constants52[2], shiftY - height / constants52[45], constants52[1], constants52[13]);
            else
            if (equal(t, constants52[111]))
                ImageCache2.drawRegion(graphics, constants52[137], posX + width / constants52[2], shiftY - height / constants52[45], constants52[1], constants52[13]);
            else
            if (equal(t, constants52[118]))
                ImageCache2.drawRegion(graphics, constants52[138], posX + width / constants52[2], shiftY - height / constants52[45], constants52[1], constants52[13]);
            else
            if (equal(t, constants52[53]))
                ImageCache2.drawRegion(graphics, constants52[139], posX + width / constants52[2], shiftY - height / constants52[45], constants52[1], constants52[13]);
        }
    }

}
