/*
 * Renders one creature per call to draw, and all of its work is gated on isBlocked() reporting
 * true. It first works out a bob offset, then draws the body in one of two ways. One way draws a
 * whole image from the static sprites table, with a timed shrinking variant for two animation
 * states; the other assembles the body from sub-regions of getAnimation(). When this creature is
 * the player's current target it adds a health bar, then a rank label, then status overlays timed
 * by Session.frameCount. draw itself advances frameStep, frameIndex and loopIndex, so the
 * animation only moves when draw is called once per frame.
 */
package app.net;

public final class Creature extends Entity3
{

    /**
     * Positions are posX plus a local y that carries the bob offset. The body pass sits inside a
     * try that prints and swallows exceptions, so the bar and overlays still draw after a failed
     * body draw.
     */
    public final void draw(Graphics2 g)
    {
        if(isNonZero(isBlocked() ? 1 : 0))
        {
            // y is a local copy, so the bob never changes posY. The composed-part loop further
            // down uses posY rather than this y.
            int y = posY;
            // For four animation states, frameStep advances on each call and wraps back to
            // constants11[1] once it passes the last index of Player.bobOffsets. This keeps it a
            // valid index into that array.
            if(!notEqual(animState, constants11[114]) || !notEqual(animState, constants11[115]) || !notEqual(animState, constants11[116]) || isEqual(animState, constants11[117]))
                if(isGreater(frameStep += constants11[0], Player.bobOffsets.length - constants11[0]))
                    frameStep = (byte)constants11[1];
            // The bob is applied only while frameStep is above constants11[3]. For other animation
            // states frameStep keeps whatever value it last had.
            if(isGreater(frameStep, constants11[3]))
                y += Player.bobOffsets[frameStep];
            // animState indexes the shared static sprites array. This line runs outside the try,
            // so an out-of-range state throws straight out of draw.
            AnimationSet template = sprites[animState];
            // Non-composed creatures measure centerX and centerY lazily from the scaled size of
            // the template's first image. A value that is already non-zero is kept even if
            // animState later changes. Composed creatures are reset to one fixed constant on every
            // call.
            if(isZero(active3 ? 1 : 0))
            {
                if(isZero(centerX))
                    centerX = Graphics2.scaledWidth(template.imageArray[constants11[1]]);
                if(isZero(centerY))
                {
                    centerY = Graphics2.scaledHeight(template.imageArray[constants11[1]]);
                }
            } else
            {
                centerX = constants11[63];
                centerY = constants11[63];
            }
            // drawUnder runs before the body and outside the try, so an exception here aborts the
            // whole draw.
            drawUnder(g, posX, y, constants11[1]);
            try
            {
                // Facing comes from the sign of direction, except that one animation state forces
                // the unflipped flag whatever the direction is.
                int flipFlag = isPositive(direction) ? constants11[1] : constants11[2];
                if(isEqual(animState, constants11[119]))
                    flipFlag = constants11[1];
                // This timed branch applies only to two animation states, and only while state
                // equals constants11[0].
                if((!notEqual(animState, constants11[14]) || isEqual(animState, constants11[15])) && isEqual(state, constants11[0]))
                {
                    // The sprite is drawn shorter in steps as time since startTime passes
                    long now = System.currentTimeMillis();
                    // Each test compares elapsed milliseconds with a bound. For example, 650 ms
                    // fails the 400 ms test and passes the 800 ms one, so the reduced-height draw
                    // is chosen. From 1200 ms on, no body is drawn at all, and with startTime
                    // still 0 the elapsed time is always past every bound.
                    if(isNegative(compareLong(now - startTime, 400L)))
                    {
                        g.drawRegion(template.imageArray[frameIndex], constants11[1], constants11[1], Graphics2.scaledWidth(template.imageArray[frameIndex]), Graphics2.scaledHeight(template.imageArray[frameIndex]), flipFlag, posX, y, Palette.defaultAnchor);
                    } else
                    if(isNegative(compareLong(now - startTime, 800L)))
                    {
                        g.drawRegion(template.imageArray[frameIndex], constants11[1], constants11[1], Graphics2.scaledWidth(template.imageArray[frameIndex]), (constants11[13] * Graphics2.scaledHeight(template.imageArray[frameIndex])) / constants11[18], flipFlag, posX, y, Palette.defaultAnchor);
                    } else
                    if(isNegative(compareLong(now - startTime, 1200L)))
                        g.drawRegion(template.imageArray[frameIndex], constants11[1], constants11[1], Graphics2.scaledWidth(template.imageArray[frameIndex]), Graphics2.scaledHeight(template.imageArray[frameIndex]) / constants11[13], flipFlag, posX, y, Palette.defaultAnchor);
                    // The overlay is picked by three range tests on Session.frameCount modulo
                    // constants11[9], and the first test that passes wins. A remainder that fails
                    // all three tests draws no overlay for that frame.
                    if(isLess(Session.frameCount % constants11[9], constants11[2]))
                        ImageCache2.drawSprite(g, constants11[120], posX, y, constants11[1], Palette.defaultAnchor);
                    else
                    if(isLess(Session.frameCount % constants11[9], constants11[45]))
                        ImageCache2.drawSprite(g, constants11[121], posX, y, constants11[1], Palette.defaultAnchor);
                    else
                    if(isLess(Session.frameCount % constants11[9], constants11[44]))
                        ImageCache2.drawSprite(g, constants11[122], posX, y, constants11[1], Palette.defaultAnchor);
                } else
                if(isNonZero(active3 ? 1 : 0))
                {
                    // The composed path needs getAnimation().entries to be non-null; without it no
                    // body is drawn, although drawOver still runs.
                    if(isNotNull(getAnimation().entries))
                        if(isLess(animState, constants11[113]))
                        {
                            Block tileImage = getAnimation().entries[frameIndex];
                            // Each part takes its source rectangle from frames via frameIds[j] and
                            // is offset from posX and the bobbed y. Facing positive draws
                            // unflipped with the offset added. Otherwise the part is flipped, its
                            // x offset is subtracted to mirror it, and a different anchor is used.
                            for(int jLoop = constants11[1]; isLess(jLoop, tileImage.offsetX.length); jLoop++)
                            {
                                FrameRegion image = getAnimation().frames[tileImage.frameIds[jLoop]];
                                if(isPositive(direction))
                                {
                                    g.drawRegion(getAnimation().imageArray[constants11[1]], image.x, image.y, image.w, image.h, constants11[1], posX + tileImage.offsetX[jLoop], (y + tileImage.offsetY[jLoop]) - constants11[0], constants11[52]);
                                    // continue skips the mirrored draw below, so each part is
                                    // drawn exactly once.
                                    continue;
                                }
                                g.drawRegion(getAnimation().imageArray[constants11[1]], image.x, image.y, image.w, image.h, constants11[2], posX - tileImage.offsetX[jLoop], (y + tileImage.offsetY[jLoop]) - constants11[0], constants11[47]);
                            }

                        } else
                        {
                            try
                            {
                                // The cursor advances only when Session.frameCount modulo
                                // constants11[2] is zero and state is not constants11[13].
                                // loopIndex walks payload and wraps to constants11[1]. Each
                                // payload value is used as frameIndex, so payload must hold valid
                                // indices into entries.
                                if(isZero(Session.frameCount % constants11[2]) && notEqual(state, constants11[13]))
                                {
                                    loopIndex += constants11[0];
                                    if(isGreater(loopIndex, getAnimation().payload.length - constants11[0]))
                                        loopIndex = constants11[1];
                                    frameIndex = getAnimation().payload[loopIndex];
                                }
                                // Unlike the branch above, this loop draws only the parts whose
                                // visibles entry is non-zero, and it places them from posY without
                                // the bob.
                                Block tileImage = getAnimation().entries[frameIndex];
                                for(int jLoop = constants11[1]; isLess(jLoop, tileImage.offsetX.length); jLoop++)
                                    if(isNonZero(tileImage.visibles[jLoop]))
                                    {
                                        FrameRegion image = getAnimation().frames[tileImage.frameIds[jLoop]];
                                        int tx = image.x;
                                        int ty = image.y;
                                        int tw = image.w;
                                        int th = image.h;
                                        int tdx = tileImage.offsetX[jLoop];
                                        int tdy = tileImage.offsetY[jLoop];
                                        // The source rectangle is clamped to the sheet. An origin
                                        // past the width or height resets to constants11[1], and
                                        // the size is trimmed so the rectangle ends at the edge.
                                        // For example, on a sheet 100 wide with tx 90 and tw 20,
                                        // tw becomes 10; tx equal to 100 passes the test and
                                        // leaves tw at 0.
                                        if(isGreater(tx, getAnimation().imageArray[constants11[1]].getWidth()))
                                            tx = constants11[1];
                                        if(isGreater(ty, getAnimation().imageArray[constants11[1]].getHeight()))
                                            ty = constants11[1];
                                        if(isGreater(tx + tw, getAnimation().imageArray[constants11[1]].getWidth()))
                                            tw = getAnimation().imageArray[constants11[1]].getWidth() - tx;
                                        if(isGreater(ty + th, getAnimation().imageArray[constants11[1]].getHeight()))
                                            th = getAnimation().imageArray[constants11[1]].getHeight() - ty;
                                        // The per-part flip comes from flips[j]. When direction
                                        // equals constants11[0], the flip is toggled and tdx is
                                        // adjusted to mirror the part around posX. A flipped part
                                        // becomes unflipped with tdx moved right by tw, and an
                                        // unflipped part becomes flipped at -(tdx + tw); for
                                        // example, tdx 5 with tw 10 gives -15.
                                        int flip = isEqual(tileImage.flips[jLoop], constants11[0]) ? constants11[2] : constants11[1];
                                        if(isEqual(direction, constants11[0]))
                                            if(isEqual(flip, constants11[2]))
                                            {
                                                flip = constants11[1];
                                                tdx += tw;
                                            } else
                                            {
                                                flip = constants11[2];
                                                tdx = -(tdx + tw);
                                            }
                                        g.drawRegion(getAnimation().imageArray[constants11[1]], tx, ty, tw, th, flip, posX + tdx, posY + tdy, constants11[1]);
                                    }

                            }
                            catch(Exception e1)
                            {
                                // The log line appends animState to identify the failing state.
                                // drawDetails still runs after a failure in this block.
                                e1.printStackTrace();
                                System.err.println(String.valueOf(new StringBuilder().append(StringDecoder.decode(StringDecoder.unmask(StringDecoder.decode("", "")), StringDecoder.unmask(StringDecoder.decode("", "")))).append(animState)));
                            }
                            // drawDetails is reached only on this composed path, for animation
                            // states at or above constants11[113].
                            drawDetails(g);
                        }
                } else
                if(isEqual(animState, constants11[4]) && notEqual(state, constants11[9]))
                    g.drawRegion(template.imageArray[frameIndex], constants11[1], constants11[1], Graphics2.scaledWidth(template.imageArray[frameIndex]), Graphics2.scaledHeight(template.imageArray[frameIndex]), flipFlag, posX, y, Palette.defaultAnchor);
                else
                    g.drawRegion(template.imageArray[frameIndex], constants11[1], constants11[1], Graphics2.scaledWidth(template.imageArray[frameIndex]), Graphics2.scaledHeight(template.imageArray[frameIndex]), flipFlag, posX, y, Palette.defaultAnchor);
                // drawOver is inside the outer try, so it is skipped when any body draw throws.
                drawOver(g, posX, y, constants11[1]);
            }
            catch(Exception e1)
            {
                // Swallowing the exception lets the bar, the labels and the status overlays below
                // still render.
                e1.printStackTrace();
            }
            // barY starts at the bobbed y and is raised for two animation states before the bar is
            // placed.
            int barY = y;
            // The bar is drawn only when the player's target equals this creature and state is not
            // constants11[0]. Otherwise only the rank label and the markers are drawn, positioned
            // from y.
            if(isNotNull(Player.getInstance().target) && isNonZero(Player.getInstance().target.equals(this) ? 1 : 0) && notEqual(state, constants11[0]))
            {
                if(isNonZero(active3 ? 1 : 0))
                {
                    // maxHp is the larger of phase and active, which caps the percentage at 100
                    // when active is non-negative; for example, active 30 and phase 120 give 25.
                    // If both are zero, the long division throws an ArithmeticException, which
                    // nothing in draw catches.
                    int maxHp = isLess(phase, active) ? active : phase;
                    int healthMana = (int)((long)active * 100L / maxHp);
                    int width = centerX;
                    int height = constants11[45];
                    // active3 is true on this branch, so the condition always holds here, and the
                    // taller bar and the half-again width always apply.
                    if(!notEqual(attackRange, constants11[0]) || !notEqual(attackRange, constants11[2]) || !notEqual(attackRange, constants11[13]) || isNonZero(active3 ? 1 : 0))
                    {
                        height = constants11[44];
                        width += width / constants11[2];
                    }
                    // The two extra pixels pad the frame. The filled width scales that padded
                    // width by the percentage and is floored at constants11[2], so an almost empty
                    // bar still shows a sliver.
                    width += 2;
                    int w = width * healthMana / constants11[10];
                    if(isLess(w, constants11[2]))
                        w = constants11[2];
                    if(!notEqual(animState, constants11[73]) || isEqual(animState, constants11[79]))
                        barY = y - constants11[52];
                    // Two animation states draw a single sprite at barY - centerY in place of the
                    // bar.
                    if(notEqual(animState, constants11[57]) && notEqual(animState, constants11[85]))
                    {
                        // The bar is drawn in three passes over the same rectangle, centred on
                        // posX: a background in constants11[123], a fill of width w in the colour
                        // from computeStatus(), and an outline in constants11[1].
                        g.setColor(constants11[123]);
                        g.fillRect(posX - width / constants11[2] - constants11[0], (barY - centerY) - constants11[54], width, height);
                        g.setColor(computeStatus());
                        g.fillRect(posX - width / constants11[2] - constants11[0], (barY - centerY) - constants11[54], w, height);
                        g.setColor(constants11[1]);
                        g.drawRect(posX - width / constants11[2] - constants11[0], (barY - centerY) - constants11[54], width, height);
                    } else
                    {
                        ImageCache2.drawSprite(g, constants11[124], posX, barY - centerY, constants11[1], constants11[125]);
                    }
                } else
                {
                    // This repeats the composed-path bar calculation, except that the base width
                    // is halved for animation states above constants11[56].
                    int maxHp = isLess(phase, active) ? active : phase;
                    int healthMana = (int)((long)active * 100L / maxHp);
                    int width = centerX;
                    if(isGreater(animState, constants11[56]))
                        width = centerX / constants11[2];
                    int height = constants11[45];
                    if(!notEqual(attackRange, constants11[0]) || !notEqual(attackRange, constants11[2]) || !notEqual(attackRange, constants11[13]) || isNonZero(active3 ? 1 : 0))
                    {
                        height = constants11[44];
                        width += width / constants11[2];
                    }
                    width += 2;
                    int w = width * healthMana / constants11[10];
                    if(isLess(w, constants11[2]))
                        w = constants11[2];
                    if(!notEqual(animState, constants11[73]) || isEqual(animState, constants11[79]))
                        barY = y - constants11[52];
                    if(notEqual(animState, constants11[57]) && notEqual(animState, constants11[85]))
                    {
                        g.setColor(constants11[123]);
                        g.fillRect(posX - width / constants11[2] - constants11[0], (barY - centerY) - constants11[54], width, height);
                        g.setColor(computeStatus());
                        g.fillRect(posX - width / constants11[2] - constants11[0], (barY - centerY) - constants11[54], w, height);
                        g.setColor(constants11[1]);
                        g.drawRect(posX - width / constants11[2] - constants11[0], (barY - centerY) - constants11[54], width, height);
                    } else
                    {
                        ImageCache2.drawSprite(g, constants11[124], posX, barY - centerY, constants11[1], constants11[125]);
                    }
                }
                // A positive attackRange indexes Strings.rankNames, and only three values draw
                // text: two in smallFont and one in buttonFont. Any other positive value draws no
                // label but still places the dead marker at the offset meant for labelled
                // creatures.
                if(isPositive(attackRange))
                {
                    if(isEqual(attackRange, constants11[0]))
                        Fonts.smallFont.drawTextShadow(g, Strings.rankNames[attackRange], posX, (barY - centerY) - constants11[126], constants11[2], Fonts.dialogFont);
                    else
                    if(isEqual(attackRange, constants11[2]))
                        Fonts.smallFont.drawTextShadow(g, Strings.rankNames[attackRange], posX, (barY - centerY) - constants11[126], constants11[2], Fonts.dialogFont);
                    else
                    if(isEqual(attackRange, constants11[13]))
                        Fonts.buttonFont.drawTextShadow(g, Strings.rankNames[attackRange], posX, (barY - centerY) - constants11[126], constants11[2], Fonts.dialogFont);
                    if(isNonZero(dead ? 1 : 0))
                        ImageCache2.drawSprite(g, constants11[127], posX, (barY - centerY) - constants11[128], constants11[1], constants11[125]);
                } else
                if(isNonZero(dead ? 1 : 0))
                    ImageCache2.drawSprite(g, constants11[127], posX, (barY - centerY) - constants11[53], constants11[1], constants11[125]);
            } else
            if(isPositive(attackRange))
            {
                if(isEqual(attackRange, constants11[0]))
                    Fonts.smallFont.drawTextShadow(g, Strings.rankNames[attackRange], posX, (y - centerY) - constants11[52], constants11[2], Fonts.dialogFont);
                else
                if(isEqual(attackRange, constants11[2]))
                    Fonts.smallFont.drawTextShadow(g, Strings.rankNames[attackRange], posX, (y - centerY) - constants11[52], constants11[2], Fonts.dialogFont);
                else
                if(isEqual(attackRange, constants11[13]))
                    Fonts.buttonFont.drawTextShadow(g, Strings.rankNames[attackRange], posX, (y - centerY) - constants11[52], constants11[2], Fonts.dialogFont);
                if(isNonZero(dead ? 1 : 0))
                    ImageCache2.drawSprite(g, constants11[127], posX, (y - centerY) - constants11[129], constants11[1], constants11[125]);
            } else
            if(isNonZero(dead ? 1 : 0))
                ImageCache2.drawSprite(g, constants11[127], posX, (y - centerY) - constants11[18], constants11[1], constants11[125]);
            // canMove alternates between two sprites, chosen by Session.frameCount modulo
            // constants11[2], at half the body height above y.
            if(isNonZero(canMove ? 1 : 0))
                if(isZero(Session.frameCount % constants11[2]))
                    ImageCache2.drawSprite(g, constants11[130], posX, y - centerY / constants11[2], constants11[1], constants11[13]);
                else
                    ImageCache2.drawSprite(g, constants11[131], posX, y - centerY / constants11[2], constants11[1], constants11[13]);
            // solid draws one sprite at the creature's base point.
            if(isNonZero(solid ? 1 : 0))
                ImageCache2.drawSprite(g, constants11[132], posX, y, constants11[1], constants11[125]);
            // canAttack chooses a sprite from Session.frameCount modulo constants11[44].
            // Remainders zero and constants11[0] show one sprite, constants11[2] and
            // constants11[13] another, and constants11[45] and constants11[18] a third; any other
            // remainder draws nothing that frame.
            if(isNonZero(canAttack ? 1 : 0))
            {
                int i;
                if(isNonZero(i = Session.frameCount % constants11[44]) && notEqual(i, constants11[0]))
                {
                    if(notEqual(i, constants11[2]) && notEqual(i, constants11[13]))
                    {
                        if(!notEqual(i, constants11[45]) || isEqual(i, constants11[18]))
                            ImageCache2.drawSprite(g, constants11[133], posX, (y - centerY) - constants11[18], constants11[1], constants11[13]);
                    } else
                    {
                        ImageCache2.drawSprite(g, constants11[134], posX, (y - centerY) - constants11[18], constants11[1], constants11[13]);
                    }
                } else
                {
                    ImageCache2.drawSprite(g, constants11[135], posX, (y - centerY) - constants11[18], constants11[1], constants11[13]);
                }
            }
            // active2 runs a four-sprite sequence at each of four spots around the body, stepping
            // on Session.frameCount modulo constants11[49]. The spots are upper left, upper right,
            // left at the base and right near the top. A remainder with no match draws nothing.
            if(isNonZero(active2 ? 1 : 0))
            {
                int i;
                if(isZero(i = Session.frameCount % constants11[49]))
                    ImageCache2.drawSprite(g, constants11[136], posX - centerX / constants11[2], (y - centerY) + centerY / constants11[45], constants11[1], constants11[13]);
                else
                if(isEqual(i, constants11[0]))
                    ImageCache2.drawSprite(g, constants11[137], posX - centerX / constants11[2], (y - centerY) + centerY / constants11[45], constants11[1], constants11[13]);
                else
                if(isEqual(i, constants11[2]))
                    ImageCache2.drawSprite(g, constants11[138], posX - centerX / constants11[2], (y - centerY) + centerY / constants11[45], constants11[1], constants11[13]);
                else
                if(isEqual(i, constants11[13]))
                    ImageCache2.drawSprite(g, constants11[139], posX - centerX / constants11[2], (y - centerY) + centerY / constants11[45], constants11[1], constants11[13]);
                else
                if(isEqual(i, constants11[45]))
                    ImageCache2.drawSprite(g, constants11[136], posX + centerX / constants11[2], y - centerY, constants11[1], constants11[13]);
                else
                if(isEqual(i, constants11[18]))
                    ImageCache2.drawSprite(g, constants11[137], posX + centerX / constants11[2], y - centerY, constants11[1], constants11[13]);
                else
                if(isEqual(i, constants11[44]))
                    ImageCache2.drawSprite(g, constants11[138], posX + centerX / constants11[2], y - centerY, constants11[1], constants11[13]);
                else
                if(isEqual(i, constants11[46]))
                    ImageCache2.drawSprite(g, constants11[139], posX + centerX / constants11[2], y - centerY, constants11[1], constants11[13]);
                else
                if(isEqual(i, constants11[9]))
                    ImageCache2.drawSprite(g, constants11[136], posX - centerX / constants11[2], y, constants11[1], constants11[13]);
                else
                if(isEqual(i, constants11[17]))
                    ImageCache2.drawSprite(g, constants11[137], posX - centerX / constants11[2], y, constants11[1], constants11[13]);
                else
                if(isEqual(i, constants11[43]))
                    ImageCache2.drawSprite(g, constants11[138], posX - centerX / constants11[2], y, constants11[1], constants11[13]);
                else
                if(isEqual(i, constants11[140]))
                    ImageCache2.drawSprite(g, constants11[139], posX - centerX / constants11[2], y, constants11[1], constants11[13]);
                else
                if(isEqual(i, constants11[54]))
                    ImageCache2.drawSprite(g, constants11[136], posX + centerX / constants11[2], y - centerY / constants11[45], constants11[1], constants11[13]);
                else
                if(isEqual(i, constants11[111]))
                    ImageCache2.drawSprite(g, constants11[137], posX + centerX / constants11[2], y - centerY / constants11[45], constants11[1], constants11[13]);
                else
                if(isEqual(i, constants11[118]))
                    ImageCache2.drawSprite(g, constants11[138], posX + centerX / constants11[2], y - centerY / constants11[45], constants11[1], constants11[13]);
                else
                if(isEqual(i, constants11[53]))
                    ImageCache2.drawSprite(g, constants11[139], posX + centerX / constants11[2], y - centerY / constants11[45], constants11[1], constants11[13]);
            }
        }
    }

    /**
     * Every number in this class is read from this static table. It must be filled before any
     * Creature is constructed, because the initializers of direction and visible read from it.
     */
    private static int constants11[];
    /**
     * Only the sign of direction matters for whole-image facing, while the composed path also
     * tests it for equality with constants11[0].
     */
    public int direction = constants11[0];
    public int state;
    public boolean solid;
    public int posX;
    public int posY;
    public short attackRange;
    public boolean active3;
    /**
     * startTime is the reference point for the timed shrinking draw, in milliseconds from
     * System.currentTimeMillis.
     */
    private long startTime = 0L;
    public boolean visible = constants11[0] != 0;
    /**
     * frameStep is a byte cursor into Player.bobOffsets that draw advances and wraps.
     */
    private byte frameStep;
    /**
     * frameIndex indexes template.imageArray on the whole-image paths and getAnimation().entries
     * on the composed path, so it must be valid for whichever path is in use.
     */
    private int frameIndex;
    /**
     * loopIndex is the position in getAnimation().payload, and it supplies the next frameIndex on
     * the animated composed path.
     */
    private int loopIndex;
    public boolean canMove;
    /**
     * sprites is shared by every creature and indexed by animState.
     */
    public static AnimationSet sprites[];
    /**
     * active is the numerator of the health-bar percentage, and phase is the other candidate for
     * the denominator.
     */
    public int active;
    public boolean active2;
    public int targetX;
    public int targetY;
    public boolean dead;
    public boolean canAttack;
    public int animState;
    /**
     * centerX and centerY hold the cached body width and height, with zero meaning not yet
     * measured. They drive the bar width, the label heights and the overlay positions.
     */
    public int centerX;
    public int centerY;
    public int phase;
}
