/*
 * Draws one creature onto a ScaledGraphics canvas in a fixed order: bob offset, overlay, body
 * frame, attached elements, then health bar, label and status effect sprites. The body frame comes
 * from the shared static actions table, indexed by actionIndex. It is drawn from block parts in
 * one of two modes, as a whole image, or as a timed shrinking image. The global tick counter
 * GameScreen2.idleTicks chooses which animation or effect sprite appears on each frame. World2
 * supplies the bob offsets and the focused creature, and only the focused creature gets a health
 * bar.
 */
package app.net4;

/**
 * A game creature with position, health and sprite animation data.
 */
public final class Creature extends ElementList {
    /**
     * Shared table of indexed int values used for every index, flag value, sprite id and pixel
     * offset in this class; all creatures read the same table.
     */
    private static int[] constants72;
    /**
     * Animation data shared by all creatures and indexed by actionIndex, so actionIndex must stay
     * within its bounds before draw is called.
     */
    public static AnimationSet[] actions;
    /**
     * Facing flag. It sets the whole-image transform and decides whether block parts are mirrored
     * and their x offsets negated.
     */
    public int direction = constants72[0];
    /**
     * Current frame. In the block modes it indexes the action's blocks; in the whole-image paths
     * it indexes the action's images.
     */
    private int frameIndex;
    public int actionIndex;
    public int posX;
    public int posY;
    public int targetX;
    public int targetY;
    public int goalX;
    public int goalY;
    /**
     * The initial value comes from a comparison on the shared table, so the table must be filled
     * before any Creature is constructed.
     */
    public boolean active = constants72[0] != 0;
    public boolean active2;
    public boolean hidden;
    public boolean looping;
    public int state;
    public boolean flipX;
    public boolean blocked;
    public boolean blockedLeft;
    /**
     * Despite its name, used only as a wrapping index into World2.bobOffsets to give certain
     * actions a vertical bob.
     */
    private byte blendMode;
    /**
     * Position within the current action's order array; draw advances it, and the entry there
     * becomes frameIndex.
     */
    private int animIndex2;
    /**
     * Reference time for the timed-shrink drawing; the elapsed milliseconds since this value pick
     * how much of the image is drawn.
     */
    private long lastFrameTime = 0L;
    /**
     * Despite its name, used by draw as a label selector: three specific values print
     * Strings.labels[hitPoints] and resize the health bar.
     */
    public short hitPoints;
    /**
     * Numerator of the health bar fill ratio; colorIndex is the usual denominator.
     */
    public int restartCountdown;
    public int colorIndex;

    /** Renders this creature with its health bar, labels and status effect sprites. */
    public final void draw(ScaledGraphics canvas) {
        // Everything is gated on isBlockedAhead, so a creature failing that test draws nothing at
        // all, not even its bar or effects.
        if (isNonZero64(this.isBlockedAhead() ? 1 : 0)) {
            // drawY starts at posY and may be moved by the bob offset. The overlay, whole-image
            // body, bar and effects use it; the sprite-mode block parts use posY.
            int drawY = this.posY;
            // Only the four listed actions advance the bob index. Others keep the last index, so
            // they stay at whatever offset was reached.
            if (!intNotEquals(this.actionIndex, constants72[114]) || !intNotEquals(this.actionIndex, constants72[115]) || !intNotEquals(this.actionIndex, constants72[116]) || intEquals3(this.actionIndex, constants72[117])) {
                this.blendMode = (byte) (this.blendMode + constants72[0]);
                // Wraps the index once it passes the last valid position of bobOffsets, which
                // keeps the lookup below inside the array.
                if (intGreaterThan(this.blendMode, World2.bobOffsets.length - constants72[0])) {
                    this.blendMode = (byte) constants72[1];
                }
            }
            // The offset is applied only once the index exceeds a threshold, so the first
            // positions of the cycle leave drawY unchanged.
            if (intGreaterThan(this.blendMode, constants72[3])) {
                drawY += World2.bobOffsets[this.blendMode];
            }
            AnimationSet action = actions[this.actionIndex];
            // goalX and goalY serve as the sprite's width and height for positioning the bar and
            // effects. With active2 they are taken from the first image of the action when the
            // isSet test passes; otherwise both are forced to the same table value.
            if (isSet(this.active2 ? 1 : 0)) {
                if (isSet(this.goalX)) {
                    this.goalX = ScaledGraphics.getImageWidth(action.images[constants72[1]]);
                }
                if (isSet(this.goalY)) {
                    this.goalY = ScaledGraphics.getImageHeight(action.images[constants72[1]]);
                }
            } else {
                this.goalX = constants72[63];
                this.goalY = constants72[63];
            }
            // The overlay is drawn before the body so the body appears on top of it.
            this.drawOverlay(canvas, this.posX, drawY, constants72[1]);
            try {
                // Chooses the mirror transform for whole-image drawing from the facing flag; one
                // action always uses the unmirrored transform regardless of direction.
                int transform = isFlagged(this.direction) ? constants72[1] : constants72[2];
                if (intEquals3(this.actionIndex, constants72[119])) {
                    transform = constants72[1];
                }
                // Takes the normal path unless the action is one of two specific ones and the
                // state equals the tested value. That case goes to the timed-shrink path in the
                // else branch.
                if (intNotEquals(this.actionIndex, constants72[14]) && !intEquals3(this.actionIndex, constants72[15]) || !intEquals3(this.state, constants72[0])) {
                    if (isNonZero64(this.active2 ? 1 : 0)) {
                        // Block drawing needs both active2 and a non-null blocks array. With
                        // active2 but no blocks, nothing is drawn for the body.
                        if (isNotNull70(this.getCurrentAction().blocks)) {
                            // Actions below the table threshold use the fixed block mode, which
                            // never advances frameIndex. Higher actions use the sprite mode, which
                            // cycles through the action's order.
                            if (intLessThan2(this.actionIndex, constants72[113])) {
                                // block-mode frames
                                Block block = this.getCurrentAction().blocks[this.frameIndex];
                                for (int part = constants72[1]; intLessThan2(part, block.offsetX.length); ++part) {
                                    AnimationSet anim = this.getCurrentAction();
                                    byte frameId = block.frameIds[part];
                                    FrameRegion region = anim.regions[frameId];
                                    // Each part is cut from the first image of the action. When
                                    // flagged, the x offset is added and one transform is used;
                                    // otherwise the offset is subtracted and the other transform
                                    // mirrors it, so the two facings are symmetric about posX.
                                    if (isFlagged(this.direction)) {
                                        canvas.drawRegion(this.getCurrentAction().images[constants72[1]], region.x, region.y, region.width, region.height, constants72[1], this.posX + block.offsetX[part], drawY + block.offsetY[part] - constants72[0], constants72[52]);
                                    } else {
                                        canvas.drawRegion(this.getCurrentAction().images[constants72[1]], region.x, region.y, region.width, region.height, constants72[2], this.posX - block.offsetX[part], drawY + block.offsetY[part] - constants72[0], constants72[47]);
                                    }
                                }
                            } else {
                                // sprite-mode frames, cycling through the frame order
                                try {
                                    // Advances only on ticks that pass the isSet test on idleTicks
                                    // and when state is not the excluded value, so the animation
                                    // steps at a fraction of the tick rate and freezes in that
                                    // state.
                                    if (isSet(GameScreen2.idleTicks % constants72[2]) && intNotEquals(this.state, constants72[13])) {
                                        this.animIndex2 += constants72[0];
                                        // Wraps animIndex2 back to the start after the last order
                                        // entry, keeping the order lookup in bounds.
                                        if (intGreaterThan(this.animIndex2, this.getCurrentAction().order.length - constants72[0])) {
                                            this.animIndex2 = constants72[1];
                                        }
                                        this.frameIndex = this.getCurrentAction().order[this.animIndex2];
                                    }
                                    Block block = this.getCurrentAction().blocks[this.frameIndex];
                                    for (int part = constants72[1]; intLessThan2(part, block.offsetX.length); ++part) {
                                        // Parts whose visible flag is zero are skipped entirely.
                                        if (!isNonZero64(block.visible[part])) continue;
                                        AnimationSet anim = this.getCurrentAction();
                                        int frameId = block.frameIds[part];
                                        FrameRegion region = anim.regions[frameId];
                                        int regionX = region.x;
                                        int regionY = region.y;
                                        int regionWidth = region.width;
                                        int regionHeight = region.height;
                                        int offsetX = block.offsetX[part];
                                        int offsetY = block.offsetY[part];
                                        // Clamps the source rectangle to the sheet. An origin past
                                        // the edge is reset, and a width or height running past
                                        // the edge is trimmed to end at it. For example, with a
                                        // sheet 100 wide, x 90 and width 20, the width becomes 10.
                                        if (intGreaterThan(regionX, this.getCurrentAction().images[constants72[1]].getWidth())) {
                                            regionX = constants72[1];
                                        }
                                        if (intGreaterThan(regionY, this.getCurrentAction().images[constants72[1]].getHeight())) {
                                            regionY = constants72[1];
                                        }
                                        if (intGreaterThan(regionX + regionWidth, this.getCurrentAction().images[constants72[1]].getWidth())) {
                                            regionWidth = this.getCurrentAction().images[constants72[1]].getWidth() - regionX;
                                        }
                                        if (intGreaterThan(regionY + regionHeight, this.getCurrentAction().images[constants72[1]].getHeight())) {
                                            regionHeight = this.getCurrentAction().images[constants72[1]].getHeight() - regionY;
                                        }
                                        // A part whose mirror flag equals the tested value starts
                                        // with the mirrored transform; all others start
                                        // unmirrored.
                                        int flip = intEquals3(block.mirror[part], constants72[0]) ? constants72[2] : constants72[1];
                                        // For this facing every part's transform is inverted and
                                        // its x offset is adjusted so it still lands next to posX.
                                        // With offset 5 and width 10, a part becoming unmirrored
                                        // gets offset 15; one becoming mirrored gets -(5+10) =
                                        // -15.
                                        if (intEquals3(this.direction, constants72[0])) {
                                            if (intEquals3(flip, constants72[2])) {
                                                flip = constants72[1];
                                                offsetX += regionWidth;
                                            } else {
                                                flip = constants72[2];
                                                offsetX = -(offsetX + regionWidth);
                                            }
                                        }
                                        // Unlike the other body paths this uses posY, so the bob
                                        // offset does not move sprite-mode parts.
                                        canvas.drawRegion(this.getCurrentAction().images[constants72[1]], regionX, regionY, regionWidth, regionHeight, flip, this.posX + offsetX, this.posY + offsetY, constants72[1]);
                                    }
                                } catch (Exception e) {
                                    // A failure in one frame is logged together with actionIndex
                                    // and swallowed, so drawExtras below still runs and the rest
                                    // of draw continues.
                                    e.printStackTrace();
                                    System.err.println(String.valueOf(new StringBuilder()
                                            .append(TextCipher.decrypt(TextCipher.decode(TextCipher.decrypt("",
                                            "")),
                                            TextCipher.decode(TextCipher.decrypt("",
                                            ""))))
                                            .append(this.actionIndex)));
                                }
                                // Extras are drawn only in sprite mode and only after the parts,
                                // so they sit on top of the body.
                                this.drawExtras(canvas);
                            }
                        }
                    } else if (intEquals3(this.actionIndex, constants72[4]) && intNotEquals(this.state, constants72[9])) {
                        canvas.drawRegion(action.images[this.frameIndex], constants72[1], constants72[1], ScaledGraphics.getImageWidth(action.images[this.frameIndex]), ScaledGraphics.getImageHeight(action.images[this.frameIndex]), transform, this.posX, drawY, Palette.anchor);
                    } else {
                        canvas.drawRegion(action.images[this.frameIndex], constants72[1], constants72[1], ScaledGraphics.getImageWidth(action.images[this.frameIndex]), ScaledGraphics.getImageHeight(action.images[this.frameIndex]), transform, this.posX, drawY, Palette.anchor);
                    }
                } else {
                    // Timed-shrink path. Under 400 ms since lastFrameTime the full image is drawn;
                    // under 800 ms the height is scaled by a table ratio; under 1200 ms it is
                    // divided by a table value. At 1200 ms or more the body is not drawn.
                    long now = System.currentTimeMillis();
                    if (isNegative(compareLongValues(now - this.lastFrameTime, 400L))) {
                        canvas.drawRegion(action.images[this.frameIndex], constants72[1], constants72[1], ScaledGraphics.getImageWidth(action.images[this.frameIndex]), ScaledGraphics.getImageHeight(action.images[this.frameIndex]), transform, this.posX, drawY, Palette.anchor);
                    } else if (isNegative(compareLongValues(now - this.lastFrameTime, 800L))) {
                        canvas.drawRegion(action.images[this.frameIndex], constants72[1], constants72[1], ScaledGraphics.getImageWidth(action.images[this.frameIndex]), constants72[13] * ScaledGraphics.getImageHeight(action.images[this.frameIndex]) / constants72[18], transform, this.posX, drawY, Palette.anchor);
                    } else if (isNegative(compareLongValues(now - this.lastFrameTime, 1200L))) {
                        canvas.drawRegion(action.images[this.frameIndex], constants72[1], constants72[1], ScaledGraphics.getImageWidth(action.images[this.frameIndex]), ScaledGraphics.getImageHeight(action.images[this.frameIndex]) / constants72[13], transform, this.posX, drawY, Palette.anchor);
                    }
                    // Independently of elapsed time, one of three sprites is chosen by idleTicks
                    // modulo a table value. Ticks that fall past the last threshold draw none of
                    // them, which gives a blinking effect.
                    if (intLessThan2(GameScreen2.idleTicks % constants72[9], constants72[2])) {
                        SpriteCache.drawSprite(canvas, constants72[120], this.posX, drawY, constants72[1], Palette.anchor);
                    } else if (intLessThan2(GameScreen2.idleTicks % constants72[9], constants72[45])) {
                        SpriteCache.drawSprite(canvas, constants72[121], this.posX, drawY, constants72[1], Palette.anchor);
                    } else if (intLessThan2(GameScreen2.idleTicks % constants72[9], constants72[44])) {
                        SpriteCache.drawSprite(canvas, constants72[122], this.posX, drawY, constants72[1], Palette.anchor);
                    }
                }
                // Attached elements are drawn after the body so they appear over it. An exception
                // anywhere in the body code skips them but not the bar and effects below.
                this.drawElements(canvas, this.posX, drawY, constants72[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int barY = drawY;
            // The health bar and the labels placed above it appear only for the creature that
            // World2's current state has in focus, and only when state differs from the tested
            // value. Other creatures fall through to the label-only branches further down.
            if (isNotNull70(World2.currentState().focus) && isNonZero64(World2.currentState().focus.equals(this) ? 1 : 0) && intNotEquals(this.state, constants72[0])) {
                if (isNonZero64(this.active2 ? 1 : 0)) {
                    // The bar's total is the larger of colorIndex and restartCountdown, so the
                    // fill never exceeds the full width. For colorIndex 200 and restartCountdown
                    // 50, percent is 50*100/200 = 25.
                    int total = this.colorIndex;
                    if (intLessThan2(total, this.restartCountdown)) {
                        total = this.restartCountdown;
                    }
                    // The multiplication is done in long so a large restartCountdown cannot
                    // overflow int before the division.
                    int percent = (int) ((long) this.restartCountdown * 100L / total);
                    int barWidth = this.goalX;
                    int barHeight = constants72[45];
                    // The three label values and the active2 case switch to the alternate bar
                    // height and widen the bar by a fraction of its width.
                    if (!intNotEquals(this.hitPoints, constants72[0]) || !intNotEquals(this.hitPoints, constants72[2]) || !intNotEquals(this.hitPoints, constants72[13]) || isNonZero64(this.active2 ? 1 : 0)) {
                        barHeight = constants72[44];
                        barWidth = barWidth + barWidth / constants72[2];
                    }
                    // Two extra pixels make room for the one-pixel outline on each side.
                    barWidth += 2;
                    int fillWidth;
                    // The fill width is the share of barWidth given by percent, with a floor from
                    // the table so even a near-empty bar shows a sliver.
                    if (intLessThan2(fillWidth = barWidth * percent / constants72[10], constants72[2])) {
                        fillWidth = constants72[2];
                    }
                    // Two actions raise the bar by a table amount, and the labels follow it
                    // through barY.
                    if (!intNotEquals(this.actionIndex, constants72[73]) || intEquals3(this.actionIndex, constants72[79])) {
                        barY = drawY - constants72[52];
                    }
                    // Three passes: background colour at full width, fill in the computeDirection
                    // colour at fillWidth, then an outline in the table colour. Two actions show a
                    // single sprite instead of the bar.
                    if (intNotEquals(this.actionIndex, constants72[57]) && intNotEquals(this.actionIndex, constants72[85])) {
                        canvas.setColor(constants72[123]);
                        canvas.fillRect(this.posX - barWidth / constants72[2] - constants72[0], barY - this.goalY - constants72[54], barWidth, barHeight);
                        canvas.setColor(this.computeDirection());
                        canvas.fillRect(this.posX - barWidth / constants72[2] - constants72[0], barY - this.goalY - constants72[54], fillWidth, barHeight);
                        canvas.setColor(constants72[1]);
                        canvas.drawRect(this.posX - barWidth / constants72[2] - constants72[0], barY - this.goalY - constants72[54], barWidth, barHeight);
                    } else {
                        SpriteCache.drawSprite(canvas, constants72[124], this.posX, barY - this.goalY, constants72[1], constants72[125]);
                    }
                } else {
                    // Same bar logic for creatures without active2. The one difference is that
                    // actions above a table threshold start from a reduced goalX.
                    int total = this.colorIndex;
                    if (intLessThan2(total, this.restartCountdown)) {
                        total = this.restartCountdown;
                    }
                    int percent = (int) ((long) this.restartCountdown * 100L / total);
                    int barWidth = this.goalX;
                    if (intGreaterThan(this.actionIndex, constants72[56])) {
                        barWidth = this.goalX / constants72[2];
                    }
                    int barHeight = constants72[45];
                    if (!intNotEquals(this.hitPoints, constants72[0]) || !intNotEquals(this.hitPoints, constants72[2]) || !intNotEquals(this.hitPoints, constants72[13]) || isNonZero64(this.active2 ? 1 : 0)) {
                        barHeight = constants72[44];
                        barWidth = barWidth + barWidth / constants72[2];
                    }
                    barWidth += 2;
                    int fillWidth;
                    if (intLessThan2(fillWidth = barWidth * percent / constants72[10], constants72[2])) {
                        fillWidth = constants72[2];
                    }
                    if (!intNotEquals(this.actionIndex, constants72[73]) || intEquals3(this.actionIndex, constants72[79])) {
                        barY = drawY - constants72[52];
                    }
                    if (intNotEquals(this.actionIndex, constants72[57]) && intNotEquals(this.actionIndex, constants72[85])) {
                        canvas.setColor(constants72[123]);
                        canvas.fillRect(this.posX - barWidth / constants72[2] - constants72[0], barY - this.goalY - constants72[54], barWidth, barHeight);
                        canvas.setColor(this.computeDirection());
                        canvas.fillRect(this.posX - barWidth / constants72[2] - constants72[0], barY - this.goalY - constants72[54], fillWidth, barHeight);
                        canvas.setColor(constants72[1]);
                        canvas.drawRect(this.posX - barWidth / constants72[2] - constants72[0], barY - this.goalY - constants72[54], barWidth, barHeight);
                    } else {
                        SpriteCache.drawSprite(canvas, constants72[124], this.posX, barY - this.goalY, constants72[1], constants72[125]);
                    }
                }
                // With a bar shown, the label sits higher by a table amount so it clears the bar.
                // The flipX sprite goes above the label when there is one and lower when there is
                // not.
                if (isFlagged(this.hitPoints)) {
                    if (intEquals3(this.hitPoints, constants72[0])) {
                        // The first two label values use fontJ and the third uses fontH; all three
                        // are shadowed with fontK and centred through the same anchor argument.
                        Fonts.fontJ.drawShadowedString(canvas, Strings.labels[this.hitPoints], this.posX, barY - this.goalY - constants72[126], constants72[2], Fonts.fontK);
                    } else if (intEquals3(this.hitPoints, constants72[2])) {
                        Fonts.fontJ.drawShadowedString(canvas, Strings.labels[this.hitPoints], this.posX, barY - this.goalY - constants72[126], constants72[2], Fonts.fontK);
                    } else if (intEquals3(this.hitPoints, constants72[13])) {
                        Fonts.fontH.drawShadowedString(canvas, Strings.labels[this.hitPoints], this.posX, barY - this.goalY - constants72[126], constants72[2], Fonts.fontK);
                    }
                    if (isNonZero64(this.flipX ? 1 : 0)) {
                        SpriteCache.drawSprite(canvas, constants72[127], this.posX, barY - this.goalY - constants72[128], constants72[1], constants72[125]);
                    }
                } else if (isNonZero64(this.flipX ? 1 : 0)) {
                    SpriteCache.drawSprite(canvas, constants72[127], this.posX, barY - this.goalY - constants72[53], constants72[1], constants72[125]);
                }
            } else if (isFlagged(this.hitPoints)) {
                if (intEquals3(this.hitPoints, constants72[0])) {
                    Fonts.fontJ.drawShadowedString(canvas, Strings.labels[this.hitPoints], this.posX, drawY - this.goalY - constants72[52], constants72[2], Fonts.fontK);
                } else if (intEquals3(this.hitPoints, constants72[2])) {
                    Fonts.fontJ.drawShadowedString(canvas, Strings.labels[this.hitPoints], this.posX, drawY - this.goalY - constants72[52], constants72[2], Fonts.fontK);
                } else if (intEquals3(this.hitPoints, constants72[13])) {
                    Fonts.fontH.drawShadowedString(canvas, Strings.labels[this.hitPoints], this.posX, drawY - this.goalY - constants72[52], constants72[2], Fonts.fontK);
                }
                if (isNonZero64(this.flipX ? 1 : 0)) {
                    SpriteCache.drawSprite(canvas, constants72[127], this.posX, drawY - this.goalY - constants72[129], constants72[1], constants72[125]);
                }
            } else if (isNonZero64(this.flipX ? 1 : 0)) {
                SpriteCache.drawSprite(canvas, constants72[127], this.posX, drawY - this.goalY - constants72[18], constants72[1], constants72[125]);
            }
            // Looping alternates between two sprites on tick parity, centred on posX at half the
            // sprite height above drawY.
            if (isNonZero64(this.looping ? 1 : 0)) {
                if (isSet(GameScreen2.idleTicks % constants72[2])) {
                    SpriteCache.drawSprite(canvas, constants72[130], this.posX, drawY - this.goalY / constants72[2], constants72[1], constants72[13]);
                } else {
                    SpriteCache.drawSprite(canvas, constants72[131], this.posX, drawY - this.goalY / constants72[2], constants72[1], constants72[13]);
                }
            }
            // blockedLeft adds one fixed sprite at the creature's base point.
            if (isNonZero64(this.blockedLeft ? 1 : 0)) {
                SpriteCache.drawSprite(canvas, constants72[132], this.posX, drawY, constants72[1], constants72[125]);
            }
            // blocked cycles three sprites by idleTicks modulo a table value. Some tick values
            // fall into no branch and draw nothing, so the effect flickers.
            if (isNonZero64(this.blocked ? 1 : 0)) {
                int tick;
                if (isNonZero64(tick = GameScreen2.idleTicks % constants72[44]) && intNotEquals(tick, constants72[0])) {
                    if (intNotEquals(tick, constants72[2]) && intNotEquals(tick, constants72[13])) {
                        if (!intNotEquals(tick, constants72[45]) || intEquals3(tick, constants72[18])) {
                            SpriteCache.drawSprite(canvas, constants72[133], this.posX, drawY - this.goalY - constants72[18], constants72[1], constants72[13]);
                        }
                    } else {
                        SpriteCache.drawSprite(canvas, constants72[134], this.posX, drawY - this.goalY - constants72[18], constants72[1], constants72[13]);
                    }
                } else {
                    SpriteCache.drawSprite(canvas, constants72[135], this.posX, drawY - this.goalY - constants72[18], constants72[1], constants72[13]);
                }
            }
            // hidden plays a four-sprite sequence that also moves through four spots around the
            // creature: upper left, upper right, lower left at drawY, and right side. Each tick
            // value matches one sprite and spot and returns at once, so at most one is drawn per
            // call, and ticks matching none draw nothing.
            if (isNonZero64(this.hidden ? 1 : 0)) {
                int tick;
                if (isSet(tick = GameScreen2.idleTicks % constants72[49])) {
                    SpriteCache.drawSprite(canvas, constants72[136], this.posX - this.goalX / constants72[2], drawY - this.goalY + this.goalY / constants72[45], constants72[1], constants72[13]);
                    return;
                }
                if (intEquals3(tick, constants72[0])) {
                    SpriteCache.drawSprite(canvas, constants72[137], this.posX - this.goalX / constants72[2], drawY - this.goalY + this.goalY / constants72[45], constants72[1], constants72[13]);
                    return;
                }
                if (intEquals3(tick, constants72[2])) {
                    SpriteCache.drawSprite(canvas, constants72[138], this.posX - this.goalX / constants72[2], drawY - this.goalY + this.goalY / constants72[45], constants72[1], constants72[13]);
                    return;
                }
                if (intEquals3(tick, constants72[13])) {
                    SpriteCache.drawSprite(canvas, constants72[139], this.posX - this.goalX / constants72[2], drawY - this.goalY + this.goalY / constants72[45], constants72[1], constants72[13]);
                    return;
                }
                if (intEquals3(tick, constants72[45])) {
                    SpriteCache.drawSprite(canvas, constants72[136], this.posX + this.goalX / constants72[2], drawY - this.goalY, constants72[1], constants72[13]);
                    return;
                }
                if (intEquals3(tick, constants72[18])) {
                    SpriteCache.drawSprite(canvas, constants72[137], this.posX + this.goalX / constants72[2], drawY - this.goalY, constants72[1], constants72[13]);
                    return;
                }
                if (intEquals3(tick, constants72[44])) {
                    SpriteCache.drawSprite(canvas, constants72[138], this.posX + this.goalX / constants72[2], drawY - this.goalY, constants72[1], constants72[13]);
                    return;
                }
                if (intEquals3(tick, constants72[46])) {
                    SpriteCache.drawSprite(canvas, constants72[139], this.posX + this.goalX / constants72[2], drawY - this.goalY, constants72[1], constants72[13]);
                    return;
                }
                if (intEquals3(tick, constants72[9])) {
                    SpriteCache.drawSprite(canvas, constants72[136], this.posX - this.goalX / constants72[2], drawY, constants72[1], constants72[13]);
                    return;
                }
                if (intEquals3(tick, constants72[17])) {
                    SpriteCache.drawSprite(canvas, constants72[137], this.posX - this.goalX / constants72[2], drawY, constants72[1], constants72[13]);
                    return;
                }
                if (intEquals3(tick, constants72[43])) {
                    SpriteCache.drawSprite(canvas, constants72[138], this.posX - this.goalX / constants72[2], drawY, constants72[1], constants72[13]);
                    return;
                }
                if (intEquals3(tick, constants72[140])) {
                    SpriteCache.drawSprite(canvas, constants72[139], this.posX - this.goalX / constants72[2], drawY, constants72[1], constants72[13]);
                    return;
                }
                // The last four ticks use the right-hand spot lifted by a fraction of goalY,
                // between the upper-right and base positions used earlier.
                if (intEquals3(tick, constants72[54])) {
                    SpriteCache.drawSprite(canvas, constants72[136], this.posX + this.goalX / constants72[2], drawY - this.goalY / constants72[45], constants72[1], constants72[13]);
                    return;
                }
                if (intEquals3(tick, constants72[111])) {
                    SpriteCache.drawSprite(canvas, constants72[137], this.posX + this.goalX / constants72[2], drawY - this.goalY / constants72[45], constants72[1], constants72[13]);
                    return;
                }
                if (intEquals3(tick, constants72[118])) {
                    SpriteCache.drawSprite(canvas, constants72[138], this.posX + this.goalX / constants72[2], drawY - this.goalY / constants72[45], constants72[1], constants72[13]);
                    return;
                }
                if (intEquals3(tick, constants72[53])) {
                    SpriteCache.drawSprite(canvas, constants72[139], this.posX + this.goalX / constants72[2], drawY - this.goalY / constants72[45], constants72[1], constants72[13]);
                }
            }
        }
    }
}
