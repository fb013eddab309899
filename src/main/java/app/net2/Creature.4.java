/*
 * Draws one creature on a ScaledGraphics surface each time draw is called. The body comes first,
 * then a selection bar or a status label, then effect frames layered on top. The body comes from
 * the sprite sheet that frameCount picks out of the shared static frames array. It is drawn as a
 * whole icon, as parts composed from sheet regions, or as a shrinking image in timed steps after
 * lastHitTime. Several fields carry state between calls: pendingFlag walks World.bobOffsets,
 * frameCursor walks the sheet's entry order, and originX/originY cache the sprite size that later
 * bar and overlay positions depend on. Animation phases come from GameCanvas.tickCounter, and
 * constants32 must be filled before any Creature is constructed because field initializers read
 * it.
 */
package app.net2;

public final class Creature extends ConnectionPoller
{
    /**
     * Shared table of integers read throughout draw for indices, flags, colours and offsets; the
     * instance field initializers below read it too, so it must hold values before the first
     * Creature is built.
     */
    private static int[] constants32;

    /**
     * Sprite sheets shared by all creatures and indexed by frameCount; each sheet supplies icons,
     * region rectangles (items) and per-frame part lists (entries, entriesOrder).
     */
    public static ServerLink11[] frames;
    /**
     * active is the bar's current value and colorIndex the other candidate for its maximum: the
     * bar divides active by the larger of the two. posX and posY anchor every drawing call, and
     * posY is shifted by the bob offset into drawY.
     */
    public int active, colorIndex, posX, posY;
    /**
     * Index of the entry (composed mode) or the icon (whole-icon and hit modes) that gets drawn;
     * the animated branch rewrites it from entriesOrder.
     */
    private int animIndex;

    /**
     * Read at construction, so constants32 must already be filled; its sign picks the body flip,
     * and equality with constants32[0] inverts each animated part.
     */
    public int facing = Creature.constants32[0];
    /**
     * state is tested against table slots by the hit branch, the animation advance, the selection
     * bar and whole-icon mode. originX/originY cache the measured sprite size, and zero means not
     * yet measured.
     */
    public int state, targetX, targetY, originX, originY;
    /**
     * moving, active2, attacking, blocked and visible each switch on an overlay frame drawn after
     * the body and bar.
     */
    public boolean moving, active2, visible, attacking, blocked;
    /**
     * Selects the sheet in frames. Compared with table slots, it also decides bobbing, static
     * versus animated parts, the hit branch, bar placement and the sprite that replaces the bar.
     */
    public int frameCount;
    /**
     * Used as an index into Resources.statusLabels; only three table values draw a label, and the
     * same values make the selection bar taller and wider.
     */
    public short attackPower;
    /**
     * Selects the composed-part drawing path and a fixed origin size instead of one measured from
     * the first icon.
     */
    public boolean active3;

    /**
     * Start of the hit timing; draw compares the wall-clock time against it at 400, 800 and 1200
     * ms.
     */
    private long lastHitTime = 0L;
    public boolean blinking = Creature.constants32[0] != 0;
    /**
     * Current index into World.bobOffsets; it is kept between calls so the bob carries on from
     * where the last frame left it instead of restarting.
     */
    private byte pendingFlag;
    /**
     * Position in the current sheet's entriesOrder; it only moves in the animated branch and wraps
     * back to constants32[1].
     */
    private int frameCursor;

    /**
     * Paints in a fixed order, so later layers cover earlier ones: underlay, body, overlay, then
     * bar or label, then the active2, attacking, blocked and visible frames. Nothing is drawn
     * unless the isMoving() test passes.
     */
    public final void draw(final ScaledGraphics g) {
        if (isNonZero28(isMoving() ? 1 : 0)) {
            // Working copy of posY; only drawing placed on drawY picks up the bob, and posY itself
            // is never changed here.
            int drawY = this.posY;
            // a few frame sets bob up and down while they are drawn
            if (!intNotEquals(frameCount, constants32[114]) || !intNotEquals(frameCount, constants32[115])
                    || !intNotEquals(frameCount, constants32[116]) || intEquals(frameCount, constants32[117])) {
                // Only these frame sets advance the bob; for other sets pendingFlag stays where it
                // is, so an offset reached earlier can still apply below.
                pendingFlag += constants32[0];
                // Wraps the index before it can pass the last slot of bobOffsets, which keeps the
                // array read below in range.
                if (intGreaterThan(pendingFlag, World.bobOffsets.length - constants32[0])) {
                    pendingFlag = (byte) constants32[1];
                }
            }
            // Indices at or below constants32[3] add no offset, so those steps of the cycle draw
            // at the unshifted height.
            if (intGreaterThan(pendingFlag, constants32[3])) {
                drawY += World.bobOffsets[pendingFlag];
            }

            // frameCount must be a valid index into frames, because this read happens outside any
            // try.
            final ServerLink11 sheet = Creature.frames[frameCount];
            // Each origin dimension is measured from the first icon only while it is still zero;
            // an icon that really measures zero is therefore measured again on every call.
            if (isZero31(active3 ? 1 : 0)) {
                if (isZero31(this.originX)) {
                    this.originX = ScaledGraphics.getImageWidth(sheet.icons[constants32[1]]);
                }
                if (isZero31(originY)) {
                    originY = ScaledGraphics.getImageHeight(sheet.icons[constants32[1]]);
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                }
            } else {
                // Composed creatures get one fixed table size for both dimensions, overwriting any
                // earlier value on every call.
                this.originX = constants32[63];
                originY = constants32[63];
            }
            // The underlay is drawn before the try, so it stays on screen even if the body drawing
            // throws.
            drawUnderlay(g, this.posX, drawY, constants32[1]);
            try {
                int defaultFlip;
                // The base flip comes from the sign of facing. It is used for whole-icon and hit
                // drawing, while composed parts handle facing themselves.
                if (isPositive(facing)) {
                    defaultFlip = constants32[1];
                    "".length();
                    if (-" ".length() == "   ".length()) {
                        return;
                    }
                }
                else {
                    defaultFlip = constants32[2];
                }
                int flip = defaultFlip;
                // This frame set always uses the constants32[1] flip, whatever the facing.
                if (intEquals(frameCount, constants32[119])) {
                    flip = constants32[1];
                }
                // Normal drawing runs unless frameCount is one of the two hit sets and state also
                // equals constants32[0]; only that combination takes the timed shrink branch
                // below.
                if (intNotEquals(frameCount, constants32[14]) && !intEquals(frameCount, constants32[15])
                        || !intEquals(state, constants32[0])) {
                    if (isNonZero28(active3 ? 1 : 0)) {
                        // Composed drawing needs the sheet's entries; without them a composed
                        // creature draws no body on this call.
                        if (isNotNull29(currentFrame().entries)) {
                            // Frame sets below constants32[113] draw the fixed entry at animIndex;
                            // higher sets animate through entriesOrder.
                            if (intLessThan(frameCount, constants32[113])) {
                                // composed frame, mirrored by facing
                                final ServerConnector2 frame = currentFrame().entries[animIndex];
                                // Walks each part of the entry; offsetsX, offsetsY and
                                // regionIndices are all read with the same index, so they must
                                // have the same length.
                                int part = constants32[1];
                                while (intLessThan(part, frame.offsetsX.length)) {
                                    final ServerLink11 current = currentFrame();
                                    final byte regionIndex = frame.regionIndices[part];
                                    // regionIndex is a signed byte, so only region slots 0 to 127
                                    // can be addressed through it.
                                    final RemoteLoop region = current.items[regionIndex];
                                    // One facing adds the part offset to posX and the other
                                    // subtracts it, with a different flip and anchor, which
                                    // mirrors the whole figure about posX.
                                    if (isPositive(this.facing)) {
                                        g.drawRegion(currentFrame().icons[constants32[1]], region.x, region.y, region.width, region.height,
                                                constants32[1], this.posX + frame.offsetsX[part],
                                                drawY + frame.offsetsY[part] - constants32[0], constants32[52]);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                    else {
                                        g.drawRegion(currentFrame().icons[constants32[1]], region.x, region.y, region.width, region.height,
                                                constants32[2], this.posX - frame.offsetsX[part],
                                                drawY + frame.offsetsY[part] - constants32[0], constants32[47]);
                                    }
                                    part++;
                                    "".length();
                                    if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
                                        return;
                                    }
                                }
                            }
                            else {//ANIM FRAME
                                try {
                                    // advance the animation every second tick unless in state 13
                                    if (isZero31(GameCanvas.tickCounter % constants32[2])
                                            && intNotEquals(state, constants32[13])) {
                                        // The cursor steps by constants32[0] and wraps once it
                                        // passes the last slot. animIndex is then looked up
                                        // through entriesOrder, so entries can play in any listed
                                        // order and can repeat.
                                        frameCursor += constants32[0];
                                        if (intGreaterThan(frameCursor,
                                                currentFrame().entriesOrder.length - constants32[0])) {
                                            frameCursor = constants32[1];
                                        }
                                        animIndex = currentFrame().entriesOrder[frameCursor];
                                    }

                                    // The entry is read after the possible advance, so the parts
                                    // drawn match the cursor just set.
                                    final ServerConnector2 entries = this.currentFrame().entries[animIndex];
                                    int part = constants32[1];
                                    while (intLessThan(part, entries.offsetsX.length)) {
                                        // Parts whose shown flag fails are skipped but still
                                        // counted, which keeps the index aligned across all the
                                        // part arrays.
                                        if (isNonZero28(entries.shown[part])) {
                                            final ServerLink11 current = currentFrame();
                                            final RemoteLoop region = current.items[entries.regionIndices[part]];
                                            int srcX = region.x;
                                            int srcY = region.y;
                                            int srcW = region.width;
                                            int srcH = region.height;
                                            int destX = entries.offsetsX[part];
                                            final int destY = entries.offsetsY[part];

                                            // keep the source rectangle inside the image
                                            if (intGreaterThan(srcX, this.currentFrame().icons[constants32[1]].getWidth())) {
                                                srcX = constants32[1];
                                            }
                                            if (intGreaterThan(srcY, this.currentFrame().icons[constants32[1]].getHeight())) {
                                                srcY = constants32[1];
                                            }
                                            // Width and height are trimmed so the rectangle ends
                                            // at the image edge; for example, image width 64, srcX
                                            // 60 and srcW 10 give srcW 4. An origin past the edge
                                            // is reset first, so the trim uses the reset value.
                                            if (intGreaterThan(srcX + srcW, this.currentFrame().icons[constants32[1]].getWidth())) {
                                                srcW = this.currentFrame().icons[constants32[1]].getWidth() - srcX;
                                            }
                                            if (intGreaterThan(srcY + srcH, this.currentFrame().icons[constants32[1]].getHeight())) {
                                                srcH = this.currentFrame().icons[constants32[1]].getHeight() - srcY;
                                            }

                                            int regionFlip;
                                            // The per-part mirrored flag sets the starting flip,
                                            // and the facing test below may then invert it.
                                            if (intEquals(entries.mirrored[part], constants32[0])) {
                                                regionFlip = constants32[2];
                                                "".length();
                                                if (-" ".length() >= "   ".length()) {
                                                    return;
                                                }
                                            }
                                            else {
                                                regionFlip = constants32[1];
                                            }

                                            // When facing equals constants32[0], each part's flip
                                            // is inverted and its x moved so the mirrored piece
                                            // lands in place. An unflipped part gets destX +=
                                            // srcW; a flipped one gets destX = -(destX + srcW), so
                                            // destX 5 with srcW 10 becomes -15.
                                            if (intEquals(this.facing, constants32[0])) {
                                                if (intEquals(regionFlip, constants32[2])) {
                                                    regionFlip = constants32[1];
                                                    destX += srcW;
                                                    "".length();
                                                    if (" ".length() <= -" ".length()) {
                                                        return;
                                                    }
                                                }
                                                else {
                                                    regionFlip = constants32[2];
                                                    destX = -(destX + srcW);
                                                }
                                            }
                                            // Animated parts are drawn at posY + destY rather than
                                            // drawY, so they do not follow the bob offset.
                                            g.drawRegion(this.currentFrame().icons[constants32[1]],
                                                    srcX, srcY, srcW, srcH, regionFlip, this.posX + destX,
                                                    this.posY + destY, constants32[1]);
                                        }
                                        part++;
                                        "".length();
                                        if ((0x86 ^ 0x83) == 0) {
                                            return;
                                        }
                                    }
                                    "".length();
                                    if ((0xa ^ 0xf) == 0) {
                                        return;
                                    }
                                } catch (Exception ex) {
                                    // Any exception while animating is logged along with
                                    // frameCount, and drawing then goes on to drawOriented instead
                                    // of leaving the body.
                                    ex.printStackTrace();
                                    System.err.println(String.valueOf(new StringBuilder()
                                            .append(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("",
                                                    "")),
                                                    StringDecoder.decode(StringDecoder.decryptBlowfish("",
                                                    ""))))
                                            .append(frameCount)));
                                }
                                // Runs after the animated parts whether or not they threw; the
                                // static composed path never calls it.
                                drawOriented(g);
                                "".length();
                                if (((53 + 158 - 162 + 138 ^ (0x77 ^ 0x72) << (0x61 ^ 0x64)) << " ".length()
                                        & (((0x9b ^ 0x8a) << " ".length() ^ (0x4b ^ 0x72)) << " ".length()
                                        ^ -" ".length())) > 0) {
                                    return;
                                }
                            }
                        }
                    }
                    else if (intEquals(frameCount, constants32[4])
                            && intNotEquals(state, constants32[9])) {
                        // Draws the full icon at animIndex at (posX, drawY) with the facing-based
                        // flip, so animIndex must be a valid icon index for this sheet.
                        g.drawRegion(sheet.icons[animIndex], constants32[1], constants32[1], ScaledGraphics.getImageWidth(sheet.icons[animIndex]), ScaledGraphics.getImageHeight(sheet.icons[animIndex]), flip, posX, drawY, Palette.codeDelta);
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return;
                        }
                    }
                    else {
                        g.drawRegion(sheet.icons[animIndex], constants32[1], constants32[1], ScaledGraphics.getImageWidth(sheet.icons[animIndex]), ScaledGraphics.getImageHeight(sheet.icons[animIndex]), flip, posX, drawY, Palette.codeDelta);
                    }
                }
                else {
                    // shrinking sprite shortly after the last hit
                    long currentTimeMillis;
                    // Time since lastHitTime picks the size. Under 400 ms the icon is full height;
                    // under 800 ms its height is scaled by constants32[13] over constants32[18];
                    // under 1200 ms it is divided by constants32[13]. After 1200 ms no body is
                    // drawn.
                    if (isNegative(compareLongs((currentTimeMillis = System.currentTimeMillis()) - lastHitTime, 400L))) {
                        g.drawRegion(sheet.icons[animIndex], constants32[1], constants32[1], ScaledGraphics.getImageWidth(sheet.icons[animIndex]), ScaledGraphics.getImageHeight(sheet.icons[animIndex]), flip, this.posX, drawY, Palette.codeDelta);
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                    }
                    else if (isNegative(compareLongs(currentTimeMillis - lastHitTime, 800L))) {
                        // Multiplying before dividing means the integer division truncates only
                        // once.
                        g.drawRegion(sheet.icons[animIndex], constants32[1], constants32[1], ScaledGraphics.getImageWidth(sheet.icons[animIndex]), constants32[13] * ScaledGraphics.getImageHeight(sheet.icons[animIndex]) / constants32[18],
                                flip, this.posX, drawY, Palette.codeDelta);
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                    }
                    else if (isNegative(compareLongs(currentTimeMillis - lastHitTime, 1200L))) {
                        g.drawRegion(sheet.icons[animIndex], constants32[1], constants32[1], ScaledGraphics.getImageWidth(sheet.icons[animIndex]), ScaledGraphics.getImageHeight(sheet.icons[animIndex]) / constants32[13], flip, this.posX,
                                drawY, Palette.codeDelta);
                    }
                    // Apart from the timing, tickCounter modulo constants32[9] picks one of three
                    // effect frames by threshold; ticks past the last threshold draw none.
                    if (intLessThan(GameCanvas.tickCounter % constants32[9], constants32[2])) {
                        SpriteCache.drawFrame(g, constants32[120], this.posX, drawY, constants32[1], Palette.codeDelta);
                        "".length();
                        if (" ".length() < (" ".length() << "   ".length()
                                & (" ".length() << "   ".length() ^ -" ".length()))) {
                            return;
                        }
                    }
                    else if (intLessThan(GameCanvas.tickCounter % constants32[9], constants32[45])) {
                        SpriteCache.drawFrame(g, constants32[121], this.posX, drawY, constants32[1], Palette.codeDelta);
                        "".length();
                        if (-"   ".length() >= 0) {
                            return;
                        }
                    }
                    else if (intLessThan(GameCanvas.tickCounter % constants32[9], constants32[44])) {
                        SpriteCache.drawFrame(g, constants32[122], this.posX, drawY, constants32[1], Palette.codeDelta);
                    }
                    "".length();
                    if (-" ".length() < -" ".length()) {
                        return;
                    }
                }
                // The overlay is inside the try, so an exception earlier in the body skips it. The
                // catch below still lets the bar and effect frames draw.
                drawOverlay(g, this.posX, drawY, constants32[1]);
                "".length();
                if (" ".length() << (" ".length() << " ".length()) <= 0) {
                    return;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // bar above the selected creature
            int barY = drawY;
            // The bar appears only for the creature World holds as selectedCreature, matched with
            // equals, and not while state equals constants32[0].
            if (isNotNull29(World.getInstance().selectedCreature)
                    && isNonZero28(World.getInstance().selectedCreature.equals(this) ? 1 : 0)
                    && intNotEquals(state, constants32[0])) {
                if (isNonZero28(active3 ? 1 : 0)) {
                    int maxValue;
                    // maxValue becomes the larger of colorIndex and active, so active never
                    // exceeds it and the percentage stays within 0 to 100 for non-negative values;
                    // active 30 with colorIndex 60 gives 50. The long multiply keeps active * 100
                    // from overflowing int.
                    if (intLessThan(maxValue = this.colorIndex, this.active)) {
                        maxValue = this.active;
                    }
                    final int percent = (int) (this.active * 100L / maxValue);
                    // The width starts from the cached origin width, so an unmeasured origin of
                    // zero leaves a bar only 2 wide after the padding below.
                    int barWidth = this.originX;
                    int barHeight = constants32[45];
                    // These label values (and active3) switch to the taller height and add
                    // barWidth / constants32[2] to the width.
                    if (!intNotEquals(attackPower, constants32[0]) || !intNotEquals(attackPower, constants32[2])
                            || !intNotEquals(attackPower, constants32[13]) || isNonZero28(active3 ? 1 : 0)) {
                        barHeight = constants32[44];
                        barWidth += barWidth / constants32[2];
                    }
                    barWidth += 2;
                    int fillWidth;
                    // The fill scales with percent over constants32[10] and never goes below
                    // constants32[2], so even a very low value shows a sliver.
                    if (intLessThan(fillWidth = barWidth * percent / constants32[10], constants32[2])) {
                        fillWidth = constants32[2];
                    }
                    // These two frame sets lift the bar by constants32[52]. barY also positions
                    // the label and moving icon drawn after the bar.
                    if (!intNotEquals(frameCount, constants32[73]) || intEquals(frameCount, constants32[79])) {
                        barY = drawY - constants32[52];
                    }
                    // Three layers share one rectangle centred on posX: a background in
                    // constants32[123], the fill in getStateCode()'s colour at fillWidth, then a
                    // rounded outline in constants32[1]. Two frame sets show a sprite instead of
                    // the bar.
                    if (intNotEquals(frameCount, constants32[57]) && intNotEquals(frameCount, constants32[85])) {
                        g.setColor(constants32[123]);
                        g.fillRect(this.posX - barWidth / constants32[2] - constants32[0], barY - this.originY - constants32[54], barWidth, barHeight);
                        g.setColor(getStateCode());
                        g.fillRect(this.posX - barWidth / constants32[2] - constants32[0], barY - this.originY - constants32[54], fillWidth, barHeight);
                        g.setColor(constants32[1]);
                        g.fillRoundRect(this.posX - barWidth / constants32[2] - constants32[0], barY - this.originY - constants32[54], barWidth, barHeight);
                        "".length();
                        if (-" ".length() >= " ".length()) {
                            return;
                        }
                    }
                    else {
                        SpriteCache.drawFrame(g, constants32[124], this.posX, barY - this.originY, constants32[1], constants32[125]);
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) < 0) {
                            return;
                        }
                    }
                }
                else {
                    int maxValue;
                    if (intLessThan(maxValue = this.colorIndex, this.active)) {
                        maxValue = this.active;
                    }
                    final int percent = (int) (this.active * 100L / maxValue);
                    int barWidth = this.originX;
                    // Non-composed sheets above constants32[56] use a narrower bar: the origin
                    // width divided by constants32[2].
                    if (intGreaterThan(frameCount, constants32[56])) {
                        barWidth = this.originX / constants32[2];
                    }
                    int barHeight = constants32[45];
                    if (!intNotEquals(attackPower, constants32[0]) || !intNotEquals(attackPower, constants32[2])
                            || !intNotEquals(attackPower, constants32[13]) || isNonZero28(active3 ? 1 : 0)) {
                        barHeight = constants32[44];
                        barWidth += barWidth / constants32[2];
                    }
                    barWidth += 2;
                    int fillWidth;
                    if (intLessThan(fillWidth = barWidth * percent / constants32[10], constants32[2])) {
                        fillWidth = constants32[2];
                    }
                    if (!intNotEquals(frameCount, constants32[73]) || intEquals(frameCount, constants32[79])) {
                        barY = drawY - constants32[52];
                    }
                    if (intNotEquals(frameCount, constants32[57]) && intNotEquals(frameCount, constants32[85])) {
                        g.setColor(constants32[123]);
                        g.fillRect(this.posX - barWidth / constants32[2] - constants32[0], barY - this.originY - constants32[54], barWidth, barHeight);
                        g.setColor(getStateCode());
                        g.fillRect(this.posX - barWidth / constants32[2] - constants32[0], barY - this.originY - constants32[54], fillWidth, barHeight);
                        g.setColor(constants32[1]);
                        g.fillRoundRect(this.posX - barWidth / constants32[2] - constants32[0], barY - this.originY - constants32[54], barWidth, barHeight);
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                    }
                    else {
                        SpriteCache.drawFrame(g, constants32[124], this.posX, barY - this.originY, constants32[1], constants32[125]);
                    }
                }
                // The label and moving icon sit above the bar. The moving icon is raised by
                // constants32[128] when a label is drawn and by constants32[53] otherwise, so the
                // two do not overlap.
                if (isPositive(attackPower)) {
                    if (intEquals(attackPower, constants32[0])) {
                        BitmapFont.normalFont.drawStringWithShadow(g, Resources.statusLabels[attackPower], this.posX, barY - this.originY - constants32[126], constants32[2], BitmapFont.shadowColor);
                        "".length();
                        if (-" ".length() >= 0) {
                            return;
                        }
                    }
                    else if (intEquals(attackPower, constants32[2])) {
                        BitmapFont.normalFont.drawStringWithShadow(g, Resources.statusLabels[attackPower], this.posX, barY - this.originY - constants32[126], constants32[2], BitmapFont.shadowColor);
                        "".length();
                        if ("   ".length() <= -" ".length()) {
                            return;
                        }
                    }
                    else if (intEquals(attackPower, constants32[13])) {
                        // This label value uses the accent font; the other two values use the
                        // normal font.
                        BitmapFont.accentFont.drawStringWithShadow(g, Resources.statusLabels[attackPower], this.posX, barY - this.originY - constants32[126], constants32[2], BitmapFont.shadowColor);
                    }
                    if (isNonZero28(moving ? 1 : 0)) {
                        SpriteCache.drawFrame(g, constants32[127], this.posX, barY - this.originY - constants32[128], constants32[1], constants32[125]);
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
                            return;
                        }
                    }
                }
                else if (isNonZero28(moving ? 1 : 0)) {
                    SpriteCache.drawFrame(g, constants32[127], this.posX, barY - this.originY - constants32[53], constants32[1], constants32[125]);
                }
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            }
            else if (isPositive(attackPower)) {
                if (intEquals(attackPower, constants32[0])) {
                    BitmapFont.normalFont.drawStringWithShadow(g, Resources.statusLabels[attackPower], this.posX, drawY - this.originY - constants32[52], constants32[2], BitmapFont.shadowColor);
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else if (intEquals(attackPower, constants32[2])) {
                    BitmapFont.normalFont.drawStringWithShadow(g, Resources.statusLabels[attackPower], this.posX, drawY - this.originY - constants32[52], constants32[2], BitmapFont.shadowColor);
                    "".length();
                    if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                }
                else if (intEquals(attackPower, constants32[13])) {
                    BitmapFont.accentFont.drawStringWithShadow(g, Resources.statusLabels[attackPower], this.posX, drawY - this.originY - constants32[52], constants32[2], BitmapFont.shadowColor);
                }
                // With a label the moving icon is raised by constants32[129]; without one, the
                // branch below raises it by constants32[18].
                if (isNonZero28(moving ? 1 : 0)) {
                    SpriteCache.drawFrame(g, constants32[127], this.posX, drawY - this.originY - constants32[129], constants32[1], constants32[125]);
                    "".length();
                    if (-" ".length() > (((0xf5 ^ 0xc0) << (" ".length() << " ".length()) ^ 85 + 147 - 172 + 99)
                            & (75 + 122 - 167 + 171 ^ (0xce ^ 0x8f) << " ".length() ^ -" ".length()))) {
                        return;
                    }
                }
            }
            else if (isNonZero28(moving ? 1 : 0)) {
                SpriteCache.drawFrame(g, constants32[127], this.posX, drawY - this.originY - constants32[18], constants32[1], constants32[125]);
            }
            // Alternates between two frames on tickCounter modulo constants32[2], placed part way
            // up the sprite at originY / constants32[2] above drawY.
            if (isNonZero28(active2 ? 1 : 0)) {
                if (isZero31(GameCanvas.tickCounter % constants32[2])) {
                    SpriteCache.drawFrame(g, constants32[130], this.posX, drawY - this.originY / constants32[2], constants32[1], constants32[13]);
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                }
                else {
                    SpriteCache.drawFrame(g, constants32[131], this.posX, drawY - this.originY / constants32[2], constants32[1], constants32[13]);
                }
            }
            // Drawn at the sprite's base point (posX, drawY) with no origin offset.
            if (isNonZero28(attacking ? 1 : 0)) {
                SpriteCache.drawFrame(g, constants32[132], this.posX, drawY, constants32[1], constants32[125]);
            }
            if (isNonZero28(blocked ? 1 : 0)) {
                int phase;
                // Phase is tickCounter modulo constants32[44]. Phase zero or constants32[0] shows
                // frame constants32[135]; constants32[2] or [13] shows [134]; constants32[45] or
                // [18] shows [133]; any other phase draws nothing on this tick.
                if (isNonZero28(phase = GameCanvas.tickCounter % constants32[44]) && intNotEquals(phase, constants32[0])) {
                    if (intNotEquals(phase, constants32[2]) && intNotEquals(phase, constants32[13])) {
                        if (!intNotEquals(phase, constants32[45]) || intEquals(phase, constants32[18])) {
                            SpriteCache.drawFrame(g, constants32[133], this.posX, drawY - this.originY - constants32[18], constants32[1], constants32[13]);
                            "".length();
                            if ("   ".length() != "   ".length()) {
                                return;
                            }
                        }
                    }
                    else {
                        SpriteCache.drawFrame(g, constants32[134], this.posX, drawY - this.originY - constants32[18], constants32[1], constants32[13]);
                        "".length();
                        if (" ".length() << " ".length() == 0) {
                            return;
                        }
                    }
                }
                else {
                    SpriteCache.drawFrame(g, constants32[135], this.posX, drawY - this.originY - constants32[18], constants32[1], constants32[13]);
                }
            }
            if (isNonZero28(visible ? 1 : 0)) {
                // sparkle cycling around the sprite's corners
                int phase;
                // Sixteen phase tests in four groups of four; each group shares one anchor point
                // and steps through frames constants32[136] to [139]. Each match draws one frame
                // and returns at once, which ends draw since this is the last layer. A phase that
                // matches no slot draws nothing.
                if (isZero31(phase = GameCanvas.tickCounter % constants32[49])) {
                    // First group: left side, near the top edge, lowered by originY /
                    // constants32[45].
                    SpriteCache.drawFrame(g, constants32[136], this.posX - this.originX / constants32[2], drawY - this.originY + this.originY / constants32[45], constants32[1], constants32[13]);
                    return;
                }
                if (intEquals(phase, constants32[0])) {
                    SpriteCache.drawFrame(g, constants32[137], this.posX - this.originX / constants32[2], drawY - this.originY + this.originY / constants32[45], constants32[1], constants32[13]);
                    return;
                }
                if (intEquals(phase, constants32[2])) {
                    SpriteCache.drawFrame(g, constants32[138], this.posX - this.originX / constants32[2], drawY - this.originY + this.originY / constants32[45], constants32[1], constants32[13]);
                    return;
                }
                if (intEquals(phase, constants32[13])) {
                    SpriteCache.drawFrame(g, constants32[139], this.posX - this.originX / constants32[2], drawY - this.originY + this.originY / constants32[45], constants32[1], constants32[13]);
                    return;
                }
                if (intEquals(phase, constants32[45])) {
                    // Second group: right side, at the top edge drawY - originY.
                    SpriteCache.drawFrame(g, constants32[136], this.posX + this.originX / constants32[2], drawY - this.originY, constants32[1], constants32[13]);
                    return;
                }
                if (intEquals(phase, constants32[18])) {
                    SpriteCache.drawFrame(g, constants32[137], this.posX + this.originX / constants32[2], drawY - this.originY, constants32[1], constants32[13]);
                    return;
                }
                if (intEquals(phase, constants32[44])) {
                    SpriteCache.drawFrame(g, constants32[138], this.posX + this.originX / constants32[2], drawY - this.originY, constants32[1], constants32[13]);
                    return;
                }
                if (intEquals(phase, constants32[46])) {
                    SpriteCache.drawFrame(g, constants32[139], this.posX + this.originX / constants32[2], drawY - this.originY, constants32[1], constants32[13]);
                    return;
                }
                if (intEquals(phase, constants32[9])) {
                    // Third group: left side, at the base drawY.
                    SpriteCache.drawFrame(g, constants32[136], this.posX - this.originX / constants32[2], drawY, constants32[1], constants32[13]);
                    return;
                }
                if (intEquals(phase, constants32[17])) {
                    SpriteCache.drawFrame(g, constants32[137], this.posX - this.originX / constants32[2], drawY, constants32[1], constants32[13]);
                    return;
                }
                if (intEquals(phase, constants32[43])) {
                    SpriteCache.drawFrame(g, constants32[138], this.posX - this.originX / constants32[2], drawY, constants32[1], constants32[13]);
                    return;
                }
                if (intEquals(phase, constants32[140])) {
                    SpriteCache.drawFrame(g, constants32[139], this.posX - this.originX / constants32[2], drawY, constants32[1], constants32[13]);
                    return;
                }
                if (intEquals(phase, constants32[54])) {
                    // Fourth group: right side, raised above the base by originY /
                    // constants32[45].
                    SpriteCache.drawFrame(g, constants32[136], this.posX + this.originX / constants32[2], drawY - this.originY / constants32[45], constants32[1], constants32[13]);
                    return;
                }
                if (intEquals(phase, constants32[111])) {
                    SpriteCache.drawFrame(g, constants32[137], this.posX + this.originX / constants32[2], drawY - this.originY / constants32[45], constants32[1], constants32[13]);
                    return;
                }
                if (intEquals(phase, constants32[118])) {
                    SpriteCache.drawFrame(g, constants32[138], this.posX + this.originX / constants32[2], drawY - this.originY / constants32[45], constants32[1], constants32[13]);
                    return;
                }
                if (intEquals(phase, constants32[53])) {
                    SpriteCache.drawFrame(g, constants32[139], this.posX + this.originX / constants32[2], drawY - this.originY / constants32[45], constants32[1], constants32[13]);
                }
            }
        }
    }
}
