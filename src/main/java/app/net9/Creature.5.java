/*
 * Draws one creature each frame on a ScaledCanvas and advances its animation state while doing so.
 * The single draw method applies a vertical bob, sizes the creature lazily from its first icon,
 * then picks one of three body renderers: whole icons from the shared animations table, a
 * part-based frame assembled from sections of a sheet, or a timed shrinking sequence. After the
 * body it adds a health bar (only while Player's selected target is this creature), a title and
 * status overlays, each timed by GameCanvas.frameTimer. Because bobStep, frame and frameCounter
 * change inside draw, each call both animates and paints.
 */
package app.net9;

/**
 * A drawable creature whose animation counters are fields, so every draw call moves its animation
 * forward.
 */
public final class Creature extends SocketClient6 {
    /**
     * Sprite sets shared by all creatures and indexed by animId; draw reads set.icons from the
     * entry for the current animId.
     */
    public static SocketClient7[] animations;
    /**
     * anchorX2 and anchorY2 feed the health bar ratio, which divides anchorX2 by the larger of the
     * two. posX and posY are the screen anchor for every sprite drawn here.
     */
    public int anchorX2, anchorY2, posX, posY;
    /**
     * Index into the current set's icons, or into currentFrame().entries on the part-based path,
     * where it is reloaded from currentFrame().data.
     */
    private int frame;
    /**
     * direction chooses the mirroring: positive values draw unflipped, and a direction equal to
     * constants[0] swaps the part flips. width and height stay 0 until draw fills them from the
     * first icon.
     */
    public int direction = constants[0], state, targetX, targetY, width, height;
    public boolean visible2, grounded, blocked2, visible, blocked;
    public int animId;
    /**
     * Index into Resources.titles. Only positive values draw text, and only three values select a
     * font.
     */
    public short title;
    /**
     * Selects the part-based renderer and a fixed size of constants[63] for both width and height.
     */
    public boolean against_wall;
    /**
     * Base time for the timed body sequence, compared against System.currentTimeMillis() in 400 ms
     * steps.
     */
    private long lastFrameTime = 0L;
    public boolean active2 = constants[0] != 0;
    /**
     * Position in Player.bobOffsets. It is stepped on every draw call for the bobbing animations
     * and wrapped back to constants[1].
     */
    private byte bobStep;
    /**
     * Position in currentFrame().data, which maps playback steps to entry indices stored in frame.
     */
    private int frameCounter;
    /**
     * Shared lookup table for every index, offset, sprite id and color used by this class; the
     * code does not interpret its values.
     */
    private static int[] constants;

    /**
     * Paints the creature at posX and a bobbed y, guarding body drawing with try/catch so a bad
     * frame index only prints a trace. The overlays after the body are outside that guard. width
     * and height must be set before the health bar and overlays use them, so the sizing step runs
     * first.
     */
    public final void draw(final ScaledCanvas gfx) {
        // Nothing at all is drawn, and no counters advance, unless isHit() reports true.
        if (isNonZero(isHit() ? 1 : 0)) {
            int drawY = posY;
            // cycle the vertical bob offset for these animations
            if (!intNotEquals(animId, constants[114]) || !intNotEquals(animId, constants[115]) || !intNotEquals(animId, constants[116]) || intEquals(animId, constants[117])) {
                // Steps once per draw call, not per frameTimer tick, so the bob speed follows the
                // paint rate.
                bobStep += constants[0];
                // Wraps the step past the last valid bobOffsets index so the array read below
                // stays in range.
                if (intGreaterThan(bobStep, Player.bobOffsets.length - constants[0])) {
                    bobStep = (byte) constants[1];
                }
            }
            // Steps at or below constants[3] add no offset, so creatures that never bob keep drawY
            // equal to posY.
            if (intGreaterThan(bobStep, constants[3])) {
                drawY += Player.bobOffsets[bobStep];
            }
            SocketClient7 set = animations[animId];
            // Size is read once from icon constants[1] of the set and then cached; a zero width or
            // height means it is not computed yet. Creatures that are against_wall always use the
            // fixed constants[63] instead.
            if (isZero(against_wall ? 1 : 0)) {
                if (isZero(width)) {
                    width = ScaledCanvas.imageWidth(set.icons[constants[1]]);
                }
                if (isZero(height)) {
                    height = ScaledCanvas.imageHeight(set.icons[constants[1]]);
                }
            } else {
                width = height = constants[63];
            }
            // Drawn before the body so these components sit beneath it; the matching
            // drawComponents call below paints over it.
            drawComponentsOffset(gfx, posX, drawY, constants[1]);
            try {
                // Flip mode for whole-icon drawing: constants[1] when facing positive, otherwise
                // constants[2]. Animation constants[119] never mirrors.
                int fy = (isPositive(direction)) ? constants[1] : constants[2];
                if (intEquals(animId, constants[119])) {
                    fy = constants[1];
                }
                // The normal renderers run unless animId is one of constants[14] or constants[15]
                // while state equals constants[0]. That combination uses the timed sequence in the
                // else branch.
                if ((intNotEquals(animId, constants[14]) && !intEquals(animId, constants[15])) || !intEquals(state, constants[0])) {
                    if (isNonZero(against_wall ? 1 : 0)) {
                        if (isNotNull(currentFrame().entries)) {
                            // Part-based frames below constants[113] draw every part with a static
                            // frame. Higher ids animate and honour per-part visibility and flip
                            // flags.
                            if (intLessThan(animId, constants[113])) {
                                // Each entry lists parallel arrays: xOffsets, yOffsets and
                                // sectionIds, plus visibleFlags and flipFlags on the animated
                                // path. Section fields give the source rectangle as lineCount,
                                // retryDelay, sessionId, maxLines.
                                final ServerLink4 cdl = currentFrame().entries[frame];
                                for (int y = constants[1]; intLessThan(y, cdl.xOffsets.length); ++y) {
                                    final ConnectionWorker2 cn = currentFrame().sections[cdl.sectionIds[y]];
                                    // Facing positive adds the part offsets; otherwise they are
                                    // subtracted and flip constants[2] with anchor constants[47]
                                    // mirrors the frame around posX.
                                    if (isPositive(direction)) {
                                        gfx.drawRegion(currentFrame().icons[constants[1]], cn.lineCount, cn.retryDelay, cn.sessionId, cn.maxLines, constants[1], posX + cdl.xOffsets[y], drawY + cdl.yOffsets[y] - constants[0], constants[52]);
                                    } else {
                                        gfx.drawRegion(currentFrame().icons[constants[1]], cn.lineCount, cn.retryDelay, cn.sessionId, cn.maxLines, constants[2], posX - cdl.xOffsets[y], drawY + cdl.yOffsets[y] - constants[0], constants[47]);
                                    }
                                }
                            } else {
                                try {
                                    // The frame advances only on ticks where frameTimer is
                                    // divisible by constants[2], and never while state equals
                                    // constants[13], which freezes the pose.
                                    if (isZero(GameCanvas.frameTimer % constants[2])) {
                                        if (intNotEquals(state, constants[13])) {
                                            frameCounter += constants[0];
                                            // Past the last data index the counter returns to
                                            // constants[1], looping the sequence.
                                            if (intGreaterThan(frameCounter, currentFrame().data.length - constants[0])) {
                                                frameCounter = constants[1];
                                            }
                                            this.frame = currentFrame().data[frameCounter];
                                        }
                                    }
                                    final ServerLink4 cdl = currentFrame().entries[frame];
                                    for (int y = constants[1]; intLessThan(y, cdl.xOffsets.length); ++y) {
                                        if (isNonZero(cdl.visibleFlags[y])) {
                                            final ConnectionWorker2 cn = currentFrame().sections[cdl.sectionIds[y]];
                                            int xA = cn.lineCount;
                                            int yA = cn.retryDelay;
                                            int w = cn.sessionId;
                                            int h = cn.maxLines;
                                            int xoff = cdl.xOffsets[y];
                                            final int yoff = cdl.yOffsets[y];
                                            // Clamps the source rectangle to the sheet. For
                                            // example, with a 64 px wide icon, xA 50 and w 20, xA
                                            // + w is 70, so w becomes 14. A start beyond the sheet
                                            // resets to constants[1].
                                            if (intGreaterThan(xA, currentFrame().icons[constants[1]].getWidth())) {
                                                xA = constants[1];
                                            }
                                            if (intGreaterThan(yA, currentFrame().icons[constants[1]].getHeight())) {
                                                yA = constants[1];
                                            }
                                            if (intGreaterThan(xA + w, currentFrame().icons[constants[1]].getWidth())) {
                                                w = currentFrame().icons[constants[1]].getWidth() - xA;
                                            }
                                            if (intGreaterThan(yA + h, currentFrame().icons[constants[1]].getHeight())) {
                                                h = currentFrame().icons[constants[1]].getHeight() - yA;
                                            }
                                            // Parts whose flip flag equals constants[0] start
                                            // mirrored (constants[2]); all others start unflipped.
                                            int flip = (intEquals(cdl.flipFlags[y], constants[0])) ? constants[2] : constants[1];
                                            // For the other facing, each part's flip is inverted
                                            // and its offset moved so it mirrors about posX. An
                                            // unflipped part with xoff 10 and w 20 becomes flipped
                                            // at -30; a flipped one gains w instead.
                                            if (intEquals(direction, constants[0])) {
                                                if (intEquals(flip, constants[2])) {
                                                    flip = constants[1];
                                                    xoff += w;
                                                } else {
                                                    flip = constants[2];
                                                    xoff = -(xoff + w);
                                                }
                                            }
                                            // Uses posY rather than drawY, so the bob offset does
                                            // not move these parts.
                                            gfx.drawRegion(currentFrame().icons[constants[1]], xA, yA, w, h, flip, posX + xoff, posY + yoff, constants[1]);
                                        }
                                    }
                                } catch (final Exception ex) {
                                    // A failure in the animated part drawing is only reported,
                                    // with animId appended to the message, and drawFlipped still
                                    // runs afterwards.
                                    ex.printStackTrace();
                                    System.err.println(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")), StringCipher.decode(StringCipher.decrypt("", ""))) + animId);
                                }
                                drawFlipped(gfx);
                            }
                        }
                    } else if (intEquals(animId, constants[4]) && intNotEquals(state, constants[9])) {
                        gfx.drawRegion(set.icons[frame], constants[1], constants[1], ScaledCanvas.imageWidth(set.icons[frame]), ScaledCanvas.imageHeight(set.icons[frame]), fy, posX, drawY, Colors.anchor);
                    } else {
                        gfx.drawRegion(set.icons[frame], constants[1], constants[1], ScaledCanvas.imageWidth(set.icons[frame]), ScaledCanvas.imageHeight(set.icons[frame]), fy, posX, drawY, Colors.anchor);
                    }
                } else {
                    long now;
                    // Elapsed time since lastFrameTime picks the body height: full below 400 ms,
                    // scaled by constants[13]/constants[18] below 800 ms, divided by constants[13]
                    // below 1200 ms, and no body from then on.
                    if (isNegative(compareLongs((now = System.currentTimeMillis()) - lastFrameTime, 400L))) {
                        gfx.drawRegion(set.icons[frame], constants[1], constants[1], ScaledCanvas.imageWidth(set.icons[frame]), ScaledCanvas.imageHeight(set.icons[frame]), fy, posX, drawY, Colors.anchor);
                    } else if (isNegative(compareLongs(now - lastFrameTime, 800L))) {
                        gfx.drawRegion(set.icons[frame], constants[1], constants[1], ScaledCanvas.imageWidth(set.icons[frame]), constants[13] * ScaledCanvas.imageHeight(set.icons[frame]) / constants[18], fy, posX, drawY, Colors.anchor);
                    } else if (isNegative(compareLongs(now - lastFrameTime, 1200L))) {
                        gfx.drawRegion(set.icons[frame], constants[1], constants[1], ScaledCanvas.imageWidth(set.icons[frame]), ScaledCanvas.imageHeight(set.icons[frame]) / constants[13], fy, posX, drawY, Colors.anchor);
                    }
                    // The overlay cycles with frameTimer modulo constants[9]: sprite
                    // constants[120] below constants[2], constants[121] below constants[45],
                    // constants[122] below constants[44], and none for the remaining ticks.
                    if (intLessThan(GameCanvas.frameTimer % constants[9], constants[2])) {
                        SpriteCache.drawSprite(gfx, constants[120], posX, drawY, constants[1], Colors.anchor);
                    } else if (intLessThan(GameCanvas.frameTimer % constants[9], constants[45])) {
                        SpriteCache.drawSprite(gfx, constants[121], posX, drawY, constants[1], Colors.anchor);
                    } else if (intLessThan(GameCanvas.frameTimer % constants[9], constants[44])) {
                        SpriteCache.drawSprite(gfx, constants[122], posX, drawY, constants[1], Colors.anchor);
                    }
                }
                drawComponents(gfx, posX, drawY, constants[1]);
            } catch (final Exception ex) {
                ex.printStackTrace();
            }

            //hp bar
            int yOff = drawY;
            // The health bar shows only for the creature currently targeted by Player and only
            // when state differs from constants[0]. Otherwise only the title and marker are drawn.
            if (isNotNull(Player.getInstance().selectedTarget) && isNonZero(Player.getInstance().selectedTarget.equals(this) ? 1 : 0) && intNotEquals(state, constants[0])) {
                if (!isNonZero(against_wall ? 1 : 0)) {
                    int denominator;
                    // Uses the larger of anchorY2 and anchorX2 as the divisor, so the ratio never
                    // exceeds 100. For example, anchorX2 30 and anchorY2 120 give fill_div 25.
                    if (intLessThan(denominator = anchorY2, anchorX2)) {
                        denominator = anchorX2;
                    }
                    // The multiplication is done in long so anchorX2 * 100 cannot overflow int
                    // before the division.
                    int fill_div = (int) (anchorX2 * 100L / denominator);
                    int fill_w = width;
                    // Only this branch halves the bar for animIds above constants[56]; the
                    // against_wall branch below does not.
                    if (intGreaterThan(animId, constants[56])) {
                        fill_w = width / constants[2];
                    }
                    int vertical_offset = constants[45];
                    // Titled creatures (title constants[0], [2] or [13]) and against_wall ones get
                    // a taller bar of constants[44] and half again its width.
                    if (!intNotEquals(title, constants[0]) || !intNotEquals(title, constants[2]) || !intNotEquals(title, constants[13]) || isNonZero(against_wall ? 1 : 0)) {
                        vertical_offset = constants[44];
                        fill_w += fill_w / constants[2];
                    }
                    // Widens the bar by 2 px so the outline drawn by drawRect encloses the full
                    // width.
                    fill_w += 2;
                    int percent;
                    // The filled length is fill_w scaled by fill_div over constants[10], clamped
                    // up to at least constants[2] so a nearly empty bar stays visible.
                    if (intLessThan(percent = (fill_w * fill_div / constants[10]), constants[2])) {
                        percent = constants[2];
                    }
                    if (!intNotEquals(animId, constants[73]) || intEquals(animId, constants[79])) {
                        yOff = drawY - constants[52];
                    }

                    // Animations constants[57] and constants[85] show sprite constants[124]
                    // instead of a bar. Others get a background of constants[123], a fill colored
                    // by getFacing() and an outline, all left-aligned at posX -
                    // fill_w/constants[2] - constants[0].
                    if (intNotEquals(animId, constants[57])) {
                        if (!intNotEquals(animId, constants[85])) {
                            SpriteCache.drawSprite(gfx, constants[124], posX, yOff - height, constants[1], constants[125]);
                        } else {
                            gfx.setColor(constants[123]);
                            gfx.fillRect(posX - fill_w / constants[2] - constants[0], yOff - height - constants[54], fill_w, vertical_offset);
                            gfx.setColor(getFacing());
                            gfx.fillRect(posX - fill_w / constants[2] - constants[0], yOff - height - constants[54], percent, vertical_offset);
                            gfx.setColor(constants[1]);
                            gfx.drawRect(posX - fill_w / constants[2] - constants[0], yOff - height - constants[54], fill_w, vertical_offset);
                        }
                    } else {
                        SpriteCache.drawSprite(gfx, constants[124], posX, yOff - height, constants[1], constants[125]);
                    }

                    // Titles constants[0] and [2] use titleFont and constants[13] uses labelFont,
                    // raised constants[126] above the bar. The visible2 marker goes higher, by
                    // constants[128], when a title exists, otherwise by constants[53].
                    if (isPositive(title)) {
                        if (intEquals(title, constants[0])) {
                            BitmapFont.titleFont.drawStringShadowed(gfx, Resources.titles[title], posX, yOff - height - constants[126], constants[2], BitmapFont.iconFont);
                        } else if (intEquals(title, constants[2])) {
                            BitmapFont.titleFont.drawStringShadowed(gfx, Resources.titles[title], posX, yOff - height - constants[126], constants[2], BitmapFont.iconFont);
                        } else if (intEquals(title, constants[13])) {
                            BitmapFont.labelFont.drawStringShadowed(gfx, Resources.titles[title], posX, yOff - height - constants[126], constants[2], BitmapFont.iconFont);
                        }
                        if (isNonZero(visible2 ? 1 : 0)) {
                            SpriteCache.drawSprite(gfx, constants[127], posX, yOff - height - constants[128], constants[1], constants[125]);
                        }
                    } else if ((isNonZero(visible2 ? 1 : 0))) {
                        SpriteCache.drawSprite(gfx, constants[127], posX, yOff - height - constants[53], constants[1], constants[125]);
                    }
                } else {
                    // Same bar layout as above for against_wall creatures, minus the width halving
                    // by animId; here width and height are already the fixed constants[63].
                    int denominator;
                    if (intLessThan(denominator = anchorY2, anchorX2)) {
                        denominator = anchorX2;
                    }
                    int fill_div = (int) (anchorX2 * 100L / denominator);
                    int fill_w = width;
                    int vertical_offset = constants[45];
                    if (!intNotEquals(title, constants[0]) || !intNotEquals(title, constants[2]) || !intNotEquals(title, constants[13]) || isNonZero(against_wall ? 1 : 0)) {
                        vertical_offset = constants[44];
                        fill_w += fill_w / constants[2];
                    }
                    fill_w += 2;
                    int green;
                    if (intLessThan(green = (fill_w * fill_div / constants[10]), constants[2])) {
                        green = constants[2];
                    }
                    if (!intNotEquals(animId, constants[73]) || intEquals(animId, constants[79])) {
                        yOff = drawY - constants[52];
                    }

                    if (intNotEquals(animId, constants[57])) {
                        if (!intNotEquals(animId, constants[85])) {
                            SpriteCache.drawSprite(gfx, constants[124], posX, yOff - height, constants[1], constants[125]);
                        } else {
                            gfx.setColor(constants[123]);
                            gfx.fillRect(posX - fill_w / constants[2] - constants[0], yOff - height - constants[54], fill_w, vertical_offset);
                            gfx.setColor(getFacing());
                            gfx.fillRect(posX - fill_w / constants[2] - constants[0], yOff - height - constants[54], green, vertical_offset);
                            gfx.setColor(constants[1]);
                            gfx.drawRect(posX - fill_w / constants[2] - constants[0], yOff - height - constants[54], fill_w, vertical_offset);
                        }
                    } else {
                        SpriteCache.drawSprite(gfx, constants[124], posX, yOff - height, constants[1], constants[125]);
                    }

                    if (isPositive(title)) {
                        if (intEquals(title, constants[0])) {
                            BitmapFont.titleFont.drawStringShadowed(gfx, Resources.titles[title], posX, yOff - height - constants[126], constants[2], BitmapFont.iconFont);
                        } else if (intEquals(title, constants[2])) {
                            BitmapFont.titleFont.drawStringShadowed(gfx, Resources.titles[title], posX, yOff - height - constants[126], constants[2], BitmapFont.iconFont);
                        } else if (intEquals(title, constants[13])) {
                            BitmapFont.labelFont.drawStringShadowed(gfx, Resources.titles[title], posX, yOff - height - constants[126], constants[2], BitmapFont.iconFont);
                        }
                        if (isNonZero(visible2 ? 1 : 0)) {
                            SpriteCache.drawSprite(gfx, constants[127], posX, yOff - height - constants[128], constants[1], constants[125]);
                        }
                    } else if (isNonZero(visible2 ? 1 : 0)) {
                        SpriteCache.drawSprite(gfx, constants[127], posX, yOff - height - constants[53], constants[1], constants[125]);
                    }
                }
            } else if (isPositive(title)) {
                if (intEquals(title, constants[0])) {
                    BitmapFont.titleFont.drawStringShadowed(gfx, Resources.titles[title], posX, drawY - height - constants[52], constants[2], BitmapFont.iconFont);
                } else if (intEquals(title, constants[2])) {
                    BitmapFont.titleFont.drawStringShadowed(gfx, Resources.titles[title], posX, drawY - height - constants[52], constants[2], BitmapFont.iconFont);
                } else if (intEquals(title, constants[13])) {
                    BitmapFont.labelFont.drawStringShadowed(gfx, Resources.titles[title], posX, drawY - height - constants[52], constants[2], BitmapFont.iconFont);
                }
                if (isNonZero(visible2 ? 1 : 0)) {
                    SpriteCache.drawSprite(gfx, constants[127], posX, drawY - height - constants[129], constants[1], constants[125]);
                }
            } else if (isNonZero(visible2 ? 1 : 0)) {
                SpriteCache.drawSprite(gfx, constants[127], posX, drawY - height - constants[18], constants[1], constants[125]);
            }
            final int tID;
            // Alternates between sprites constants[130] and constants[131] on each frameTimer
            // step, centred vertically on the creature.
            if (isNonZero(grounded ? 1 : 0)) {
                if (isZero(GameCanvas.frameTimer % constants[2])) {
                    SpriteCache.drawSprite(gfx, constants[130], posX, drawY - height / constants[2], constants[1], constants[13]);
                } else {
                    SpriteCache.drawSprite(gfx, constants[131], posX, drawY - height / constants[2], constants[1], constants[13]);
                }
            }
            if (isNonZero(visible ? 1 : 0)) {
                SpriteCache.drawSprite(gfx, constants[132], posX, drawY, constants[1], constants[125]);
            }
            if (isNonZero(blocked ? 1 : 0)) {
                // tID is frameTimer modulo constants[44]. Values 0 and constants[0] show
                // constants[135], constants[2] and constants[13] show constants[134],
                // constants[45] and constants[18] show constants[133], and any other value shows
                // nothing.
                if (!isNonZero(tID = GameCanvas.frameTimer % constants[44]) || intEquals(tID, constants[0])) {
                    SpriteCache.drawSprite(gfx, constants[135], posX, drawY - height - constants[18], constants[1], constants[13]);
                } else if (intNotEquals(tID, constants[2]) && intNotEquals(tID, constants[13])) {
                    if (!intNotEquals(tID, constants[45]) || intEquals(tID, constants[18])) {
                        SpriteCache.drawSprite(gfx, constants[133], posX, drawY - height - constants[18], constants[1], constants[13]);
                    }
                } else {
                    SpriteCache.drawSprite(gfx, constants[134], posX, drawY - height - constants[18], constants[1], constants[13]);
                }
            }
            if (isNonZero(blocked2 ? 1 : 0)) {
                final int sprite_id;
                // Sixteen frameTimer phases modulo constants[49] run sprites constants[136] to
                // [139] in four groups. The groups sit at upper-left, top-right, bottom-left and
                // middle-right of the width by height box, so the effect circles the creature.
                if (isZero(sprite_id = GameCanvas.frameTimer % constants[49])) {
                    SpriteCache.drawSprite(gfx, constants[136], posX - width / constants[2], drawY - height + height / constants[45], constants[1], constants[13]);
                } else if (intEquals(sprite_id, constants[0])) {
                    SpriteCache.drawSprite(gfx, constants[137], posX - width / constants[2], drawY - height + height / constants[45], constants[1], constants[13]);
                } else if (intEquals(sprite_id, constants[2])) {
                    SpriteCache.drawSprite(gfx, constants[138], posX - width / constants[2], drawY - height + height / constants[45], constants[1], constants[13]);
                } else if (intEquals(sprite_id, constants[13])) {
                    SpriteCache.drawSprite(gfx, constants[139], posX - width / constants[2], drawY - height + height / constants[45], constants[1], constants[13]);
                } else if (intEquals(sprite_id, constants[45])) {
                    SpriteCache.drawSprite(gfx, constants[136], posX + width / constants[2], drawY - height, constants[1], constants[13]);
                } else if (intEquals(sprite_id, constants[18])) {
                    SpriteCache.drawSprite(gfx, constants[137], posX + width / constants[2], drawY - height, constants[1], constants[13]);
                } else if (intEquals(sprite_id, constants[44])) {
                    SpriteCache.drawSprite(gfx, constants[138], posX + width / constants[2], drawY - height, constants[1], constants[13]);
                } else if (intEquals(sprite_id, constants[46])) {
                    SpriteCache.drawSprite(gfx, constants[139], posX + width / constants[2], drawY - height, constants[1], constants[13]);
                } else if (intEquals(sprite_id, constants[9])) {
                    SpriteCache.drawSprite(gfx, constants[136], posX - width / constants[2], drawY, constants[1], constants[13]);
                } else if (intEquals(sprite_id, constants[17])) {
                    SpriteCache.drawSprite(gfx, constants[137], posX - width / constants[2], drawY, constants[1], constants[13]);
                } else if (intEquals(sprite_id, constants[43])) {
                    SpriteCache.drawSprite(gfx, constants[138], posX - width / constants[2], drawY, constants[1], constants[13]);
                } else if (intEquals(sprite_id, constants[140])) {
                    SpriteCache.drawSprite(gfx, constants[139], posX - width / constants[2], drawY, constants[1], constants[13]);
                } else if (intEquals(sprite_id, constants[54])) {
                    SpriteCache.drawSprite(gfx, constants[136], posX + width / constants[2], drawY - height / constants[45], constants[1], constants[13]);
                } else if (intEquals(sprite_id, constants[111])) {
                    SpriteCache.drawSprite(gfx, constants[137], posX + width / constants[2], drawY - height / constants[45], constants[1], constants[13]);
                } else if (intEquals(sprite_id, constants[118])) {
                    SpriteCache.drawSprite(gfx, constants[138], posX + width / constants[2], drawY - height / constants[45], constants[1], constants[13]);
                } else if (intEquals(sprite_id, constants[53])) {
                    SpriteCache.drawSprite(gfx, constants[139], posX + width / constants[2], drawY - height / constants[45], constants[1], constants[13]);
                }
            }
        }
    }
}
