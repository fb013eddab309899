/*
 * Renders one game sprite onto a GameCanvas3 through paintAnim, which draws only while
 * isActionable() holds. It first works out a bobbing draw height and measures anchorX and anchorY
 * if they are still unset. It then draws the body in one of three ways: as whole frame images from
 * the static frames table, as parts built from the current move's blocks and regions, or as a
 * timed shrinking image measured from startTime. paintSecondary is drawn before the body and
 * paintAll after it. Last come the health bar and status label for the player's selected sprite,
 * then blinking icons driven by GameCanvas.frameCount for the canAct, alerted, active3 and
 * blockedMove flags.
 */
package app.net8;

/**
 * Draws the sprite: its animation frames, its health bar and its status icons.
 */
public final class Sprite
        extends Entity3 {
    /**
     * Shared table indexed by this.index; each entry supplies the icons drawn for whole-frame
     * sprites.
     */
    public static NetworkClient2[] frames;
    /**
     * Current amount shown by the health bar; it is the numerator of the fill percentage in
     * paintAnim.
     */
    public int originX;
    /**
     * Maximum for the health bar, but paintAnim uses the larger of this and originX, so the fill
     * never passes 100 percent.
     */
    public int originY;
    public int posX, posY;
    /**
     * Index into frame.icons for whole-image drawing, or into currentMove().items for part-based
     * drawing; the part path rewrites it from the move's buffer.
     */
    private int frameIndex;
    /**
     * A positive value selects the constants[1] transform for whole images; a value equal to
     * constants[0] mirrors each part in the part-based path.
     */
    public int facing = constants[0];
    public int state;
    public int targetX, targetY;
    /**
     * Drawn size of the sprite, used for the health bar width and for icon offsets; zero means not
     * yet measured, and the first paint fills it from the first icon.
     */
    public int anchorX, anchorY;
    public boolean airborne;
    public boolean canAct;
    public boolean blockedMove;
    public boolean alerted;
    public boolean active3;
    public int index;
    /**
     * Despite its name, this picks the status label from Resources.statusLabels and the font used
     * for it; only positive values draw a label.
     */
    public short damage;
    public boolean active4;
    /**
     * Reference time for the timed drawing branch; elapsed milliseconds since it choose how much
     * of the image is shown.
     */
    private long startTime = 0L;
    public boolean visible = constants[0] != 0;
    /**
     * Position in Player.bobOffsets, stored as a byte; it is advanced each paint only for a few
     * sprite indices and added to the draw height once it passes constants[3].
     */
    private byte flags;
    /**
     * Position in currentMove().buffer, the sequence of block indices for part-based animation; it
     * wraps back to constants[1] past the buffer's end.
     */
    private int animStep;
    private static int[] constants;


    /**
     * Draws the whole sprite for one frame, with the body and its decorations in a fixed layering
     * order. Changes animation state as a side effect: flags advances for certain indices,
     * animStep and frameIndex advance in the part-based path, and anchorX and anchorY are set on
     * first use. Exceptions from body drawing are caught and printed, so the health bar and icons
     * still draw. The health bar and the code after it are outside that try block.
     */
    public final void paintAnim(GameCanvas3 canvas) {
        if (intNotZero(this.isActionable() ? 1 : 0)) {
            // drawY starts at posY and may receive a bob offset; most drawing below uses drawY, so
            // the bob moves the body, bar and icons together.
            int drawY = this.posY;
            if (!intNotEquals(this.index, constants[114])
                    || !intNotEquals(this.index, constants[115])
                    || !intNotEquals(this.index, constants[116])
                    || intEquals(this.index, constants[117])) {
                // Advance the bob step for these four indices, wrapping to constants[1] after the
                // last entry of Player.bobOffsets so the array index stays in range.
                this.flags += constants[0];
                if (intGreaterThan(this.flags, Player.bobOffsets.length - constants[0])) {
                    this.flags = (byte) constants[1];
                }
            }

            // Any other index keeps its current flags value, so its bob offset stays fixed.
            if (intGreaterThan(this.flags, constants[3])) {
                drawY += Player.bobOffsets[this.flags];
            }

            NetworkClient2 frame = frames[this.index];
            // Whole-frame sprites are measured from their first icon only while the anchors are
            // zero, so a measured size is kept across frames. Part-based sprites instead get the
            // fixed size constants[63] on every paint.
            if (intIsZero(this.active4 ? 1 : 0)) {
                if (intIsZero(this.anchorX)) {
                    this.anchorX = GameCanvas3.getImageWidth(frame.icons[constants[1]]);
                }

                if (intIsZero(this.anchorY)) {
                    this.anchorY = GameCanvas3.getImageHeight(frame.icons[constants[1]]);
                }
            } else {
                this.anchorX = constants[63];
                this.anchorY = constants[63];
            }

            // Drawn before the body so it sits beneath it.
            this.paintSecondary(canvas, this.posX, drawY, constants[1]);

            try {
                int transform;
                // Default transform for whole images: a positive facing gives constants[1], and
                // zero or negative gives constants[2].
                if (intIsPositive(this.facing)) {
                    transform = constants[1];
                } else {
                    transform = constants[2];
                }

                int frameTransform = transform;
                // This index ignores facing and always uses the constants[1] transform.
                if (intEquals(this.index, constants[119])) {
                    frameTransform = constants[1];
                }

                // The && groups first, so the timed branch below runs only when state equals
                // constants[0] and index is constants[14] or constants[15]; every other case draws
                // normally.
                if (intNotEquals(this.index, constants[14])
                        && !intEquals(this.index, constants[15])
                        || !intEquals(this.state, constants[0])) {
                    // Part-based drawing applies only when the current move has items; if items is
                    // null, nothing is drawn for the body in this branch.
                    if (intNotZero(this.active4 ? 1 : 0)) {
                        if (objectNotNull(this.currentMove().items)) {
                            // Indices below constants[113] draw the block at frameIndex without
                            // advancing the animation or checking saltBytes. They mirror by
                            // negating the part's x offset and switching the anchor between
                            // constants[52] and constants[47].
                            if (intLessThan(this.index, constants[113])) {
                                Block block = this.currentMove().items[this.frameIndex];

                                // Each part's record index comes from tagBytes; frameIds gives its
                                // x offset and frameSizes its y offset from the sprite position.
                                for (int part = constants[1]; intLessThan(part, block.frameIds.length); ++part) {
                                    NetworkClient2 move = this.currentMove();
                                    byte recordIndex = block.tagBytes[part];
                                    SocketClient5 region = move.records[recordIndex];
                                    if (intIsPositive(this.facing)) {
                                        canvas.drawRegion(this.currentMove().icons[constants[1]], region.x, region.y, region.width, region.height, constants[1], this.posX + block.frameIds[part], drawY + block.frameSizes[part] - constants[0], constants[52]);
                                    } else {
                                        canvas.drawRegion(this.currentMove().icons[constants[1]], region.x, region.y, region.width, region.height, constants[2], this.posX - block.frameIds[part], drawY + block.frameSizes[part] - constants[0], constants[47]);
                                    }
                                }
                            } else {
                                try {
                                    // The animation advances only on frames where frameCount is
                                    // divisible by constants[2], and never while state equals
                                    // constants[13], which freezes the current block.
                                    if (intIsZero(GameCanvas.frameCount % constants[2]) && intNotEquals(this.state, constants[13])) {
                                        this.animStep += constants[0];
                                        if (intGreaterThan(this.animStep, this.currentMove().buffer.length - constants[0])) {
                                            this.animStep = constants[1];
                                        }

                                        // The buffer maps the animation step to a block index, so
                                        // one block can repeat within a sequence.
                                        this.frameIndex = this.currentMove().buffer[this.animStep];
                                    }

                                    Block block = this.currentMove().items[this.frameIndex];
                                    for (int part = constants[1]; intLessThan(part, block.frameIds.length); ++part) {
                                        // A zero saltBytes entry hides that part for this block.
                                        if (intNotZero(block.saltBytes[part])) {
                                            NetworkClient2 move = this.currentMove();
                                            // sourceX first holds the record index, then the
                                            // region's x coordinate; the region's fields are
                                            // copied so clamping does not change the shared
                                            // record.
                                            int sourceX = block.tagBytes[part];
                                            SocketClient5 region = move.records[sourceX];
                                            sourceX = region.x;
                                            int sourceY = region.y;
                                            int sourceWidth = region.width;
                                            int sourceHeight = region.height;
                                            int offsetX = block.frameIds[part];
                                            int offsetY = block.frameSizes[part];
                                            // keep the source region inside the sheet image
                                            if (intGreaterThan(sourceX, this.currentMove().icons[constants[1]].getWidth())) {
                                                sourceX = constants[1];
                                            }

                                            if (intGreaterThan(sourceY, this.currentMove().icons[constants[1]].getHeight())) {
                                                sourceY = constants[1];
                                            }

                                            if (intGreaterThan(sourceX + sourceWidth, this.currentMove().icons[constants[1]].getWidth())) {
                                                sourceWidth = this.currentMove().icons[constants[1]].getWidth() - sourceX;
                                            }

                                            if (intGreaterThan(sourceY + sourceHeight, this.currentMove().icons[constants[1]].getHeight())) {
                                                sourceHeight = this.currentMove().icons[constants[1]].getHeight() - sourceY;
                                            }

                                            int partTransform;
                                            // A nonceBytes entry equal to constants[0] marks the
                                            // part as stored flipped, so it starts with the
                                            // constants[2] transform.
                                            if (intEquals(block.nonceBytes[part], constants[0])) {
                                                partTransform = constants[2];
                                            } else {
                                                partTransform = constants[1];
                                            }

                                            // When facing equals constants[0], each part's
                                            // transform is swapped and its x offset adjusted; for
                                            // example, an unflipped part with offset 5 and width
                                            // 10 becomes offset -15, mirroring it around posX.
                                            if (intEquals(this.facing, constants[0])) {
                                                if (intEquals(partTransform, constants[2])) {
                                                    partTransform = constants[1];
                                                    offsetX += sourceWidth;
                                                } else {
                                                    partTransform = constants[2];
                                                    offsetX = -(offsetX + sourceWidth);
                                                }
                                            }

                                            // Parts are placed from posY rather than drawY, so
                                            // this path does not pick up the bob offset.
                                            canvas.drawRegion(this.currentMove().icons[constants[1]], sourceX, sourceY, sourceWidth, sourceHeight, partTransform, this.posX + offsetX, this.posY + offsetY, constants[1]);
                                        }
                                    }
                                } catch (Exception exception) {
                                    // A failure in one frame's part drawing is printed together
                                    // with this.index; paintOverlay below still runs.
                                    exception.printStackTrace();
                                    System.err.println(String.valueOf(new StringBuilder()
                                            .append(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", ""))))
                                            .append(this.index)));
                                }

                                // Drawn after the parts so the overlay sits on top of them.
                                this.paintOverlay(canvas);
                            }
                        }
                    } else if (intEquals(this.index, constants[4]) && intNotEquals(this.state, constants[9])) {
                        // Whole-image drawing of icon frameIndex, using the full image size and
                        // the facing-derived transform.
                        canvas.drawRegion(frame.icons[this.frameIndex], constants[1], constants[1], GameCanvas3.getImageWidth(frame.icons[this.frameIndex]), GameCanvas3.getImageHeight(frame.icons[this.frameIndex]), frameTransform, this.posX, drawY, Palette.defaultAnchor);
                    } else {
                        canvas.drawRegion(frame.icons[this.frameIndex], constants[1], constants[1], GameCanvas3.getImageWidth(frame.icons[this.frameIndex]), GameCanvas3.getImageHeight(frame.icons[this.frameIndex]), frameTransform, this.posX, drawY, Palette.defaultAnchor);
                    }
                } else {
                    // Timed branch: under 400 ms after startTime the full image shows, under 800
                    // ms its height is scaled by constants[13] / constants[18], and under 1200 ms
                    // it is divided by constants[13]. From 1200 ms on the body is not drawn.
                    long now = System.currentTimeMillis();
                    if (intIsNegative(compareLongsAlt(now - this.startTime, 400L))) {
                        canvas.drawRegion(frame.icons[this.frameIndex], constants[1], constants[1], GameCanvas3.getImageWidth(frame.icons[this.frameIndex]), GameCanvas3.getImageHeight(frame.icons[this.frameIndex]), frameTransform, this.posX, drawY, Palette.defaultAnchor);
                    } else if (intIsNegative(compareLongsAlt(now - this.startTime, 800L))) {
                        canvas.drawRegion(frame.icons[this.frameIndex], constants[1], constants[1], GameCanvas3.getImageWidth(frame.icons[this.frameIndex]), constants[13] * GameCanvas3.getImageHeight(frame.icons[this.frameIndex]) / constants[18], frameTransform, this.posX, drawY, Palette.defaultAnchor);
                    } else if (intIsNegative(compareLongsAlt(now - this.startTime, 1200L))) {
                        canvas.drawRegion(frame.icons[this.frameIndex], constants[1], constants[1], GameCanvas3.getImageWidth(frame.icons[this.frameIndex]), GameCanvas3.getImageHeight(frame.icons[this.frameIndex]) / constants[13], frameTransform, this.posX, drawY, Palette.defaultAnchor);
                    }

                    // Independently of the timer, one of three icons is chosen by frameCount
                    // modulo constants[9]; phases at or past constants[44] draw no icon.
                    if (intLessThan(GameCanvas.frameCount % constants[9], constants[2])) {
                        SpriteCache.drawSprite(canvas, constants[120], this.posX, drawY, constants[1], Palette.defaultAnchor);
                    } else if (intLessThan(GameCanvas.frameCount % constants[9], constants[45])) {
                        SpriteCache.drawSprite(canvas, constants[121], this.posX, drawY, constants[1], Palette.defaultAnchor);
                    } else if (intLessThan(GameCanvas.frameCount % constants[9], constants[44])) {
                        SpriteCache.drawSprite(canvas, constants[122], this.posX, drawY, constants[1], Palette.defaultAnchor);
                    }
                }

                // Drawn after the body so it layers on top.
                this.paintAll(canvas, this.posX, drawY, constants[1]);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            int barY = drawY;
            // health bar of the selected sprite
            if (objectNotNull(Player.getInstance().selected) && intNotZero(Player.getInstance().selected.equals(this) ? 1 : 0) && intNotEquals(this.state, constants[0])) {
                // The two branches differ only in width: the part-based branch never halves it,
                // and inside it active4 is true, so the taller bar and the half-again width always
                // apply.
                if (intNotZero(this.active4 ? 1 : 0)) {
                    int maxValue = this.originY;
                    if (intLessThan(maxValue, this.originX)) {
                        maxValue = this.originX;
                    }

                    // The product is taken in long arithmetic so large values do not overflow int.
                    // For example, originX 30 and originY 60 give maxValue 60 and percent 50.
                    // originX and originY must not both be zero.
                    int percent = (int) (this.originX * 100L / maxValue);
                    int barWidth = this.anchorX;
                    int barHeight = constants[45];
                    if (!intNotEquals(this.damage, constants[0])
                            || !intNotEquals(this.damage, constants[2])
                            || !intNotEquals(this.damage, constants[13])
                            || intNotZero(this.active4 ? 1 : 0)) {
                        barHeight = constants[44];
                        barWidth += barWidth / constants[2];
                    }

                    // Two extra pixels widen both the background and the outline, and the fill
                    // scales from this widened width.
                    barWidth += 2;
                    int fillWidth = barWidth * percent / constants[10];
                    // The fill never drops below constants[2] pixels, so a nearly empty bar still
                    // shows a sliver.
                    if (intLessThan(fillWidth, constants[2])) {
                        fillWidth = constants[2];
                    }

                    // These two indices raise the bar by constants[52] above the usual height.
                    if (!intNotEquals(this.index, constants[73]) || intEquals(this.index, constants[79])) {
                        barY = drawY - constants[52];
                    }

                    // Layering order: background in constants[123], then the fill in the color
                    // from getFacing(), then an outline in constants[1] over both. These two
                    // indices get the sprite constants[124] instead of a bar.
                    if (intNotEquals(this.index, constants[57]) && intNotEquals(this.index, constants[85])) {
                        canvas.setColor(constants[123]);
                        canvas.fillRect(this.posX - barWidth / constants[2] - constants[0], barY - this.anchorY - constants[54], barWidth, barHeight);
                        canvas.setColor(this.getFacing());
                        canvas.fillRect(this.posX - barWidth / constants[2] - constants[0], barY - this.anchorY - constants[54], fillWidth, barHeight);
                        canvas.setColor(constants[1]);
                        canvas.drawRect(this.posX - barWidth / constants[2] - constants[0], barY - this.anchorY - constants[54], barWidth, barHeight);
                    } else {
                        SpriteCache.drawSprite(canvas, constants[124], this.posX, barY - this.anchorY, constants[1], constants[125]);
                    }
                } else {
                    int maxValue = this.originY;
                    if (intLessThan(maxValue, this.originX)) {
                        maxValue = this.originX;
                    }

                    int percent = (int) (this.originX * 100L / maxValue);
                    int barWidth = this.anchorX;
                    // Sprites with an index above constants[56] get a bar half their measured
                    // width before the widening below.
                    if (intGreaterThan(this.index, constants[56])) {
                        barWidth = this.anchorX / constants[2];
                    }

                    int barHeight = constants[45];
                    if (!intNotEquals(this.damage, constants[0])
                            || !intNotEquals(this.damage, constants[2])
                            || !intNotEquals(this.damage, constants[13])
                            || intNotZero(this.active4 ? 1 : 0)) {
                        barHeight = constants[44];
                        barWidth += barWidth / constants[2];
                    }

                    barWidth += 2;
                    // Same scaling as the other branch: fillWidth is barWidth scaled by percent
                    // over constants[10], with the same minimum.
                    int fillWidth = barWidth * percent / constants[10];
                    if (intLessThan(fillWidth, constants[2])) {
                        fillWidth = constants[2];
                    }

                    if (!intNotEquals(this.index, constants[73]) || intEquals(this.index, constants[79])) {
                        barY = drawY - constants[52];
                    }

                    if (intNotEquals(this.index, constants[57]) && intNotEquals(this.index, constants[85])) {
                        canvas.setColor(constants[123]);
                        canvas.fillRect(this.posX - barWidth / constants[2] - constants[0], barY - this.anchorY - constants[54], barWidth, barHeight);
                        canvas.setColor(this.getFacing());
                        canvas.fillRect(this.posX - barWidth / constants[2] - constants[0], barY - this.anchorY - constants[54], fillWidth, barHeight);
                        canvas.setColor(constants[1]);
                        canvas.drawRect(this.posX - barWidth / constants[2] - constants[0], barY - this.anchorY - constants[54], barWidth, barHeight);
                    } else {
                        SpriteCache.drawSprite(canvas, constants[124], this.posX, barY - this.anchorY, constants[1], constants[125]);
                    }
                }

                // A label is shown only for damage values constants[0], constants[2] and
                // constants[13], and the last uses the highlight font. Other positive values draw
                // no text but still place the airborne icon at the label's height.
                if (intIsPositive(this.damage)) {
                    if (intEquals(this.damage, constants[0])) {
                        BitmapFont.denary.drawTextOutlined(canvas, Resources.statusLabels[this.damage], this.posX, barY - this.anchorY - constants[126], constants[2], BitmapFont.outline);
                    } else if (intEquals(this.damage, constants[2])) {
                        BitmapFont.denary.drawTextOutlined(canvas, Resources.statusLabels[this.damage], this.posX, barY - this.anchorY - constants[126], constants[2], BitmapFont.outline);
                    } else if (intEquals(this.damage, constants[13])) {
                        BitmapFont.highlight.drawTextOutlined(canvas, Resources.statusLabels[this.damage], this.posX, barY - this.anchorY - constants[126], constants[2], BitmapFont.outline);
                    }

                    // With a label above the bar, the airborne icon moves up by constants[128];
                    // without one it sits constants[53] above the anchor.
                    if (intNotZero(this.airborne ? 1 : 0)) {
                        SpriteCache.drawSprite(canvas, constants[127], this.posX, barY - this.anchorY - constants[128], constants[1], constants[125]);
                    }
                } else if (intNotZero(this.airborne ? 1 : 0)) {
                    SpriteCache.drawSprite(canvas, constants[127], this.posX, barY - this.anchorY - constants[53], constants[1], constants[125]);
                }
            } else if (intIsPositive(this.damage)) {
                if (intEquals(this.damage, constants[0])) {
                    BitmapFont.denary.drawTextOutlined(canvas, Resources.statusLabels[this.damage], this.posX, drawY - this.anchorY - constants[52], constants[2], BitmapFont.outline);
                } else if (intEquals(this.damage, constants[2])) {
                    BitmapFont.denary.drawTextOutlined(canvas, Resources.statusLabels[this.damage], this.posX, drawY - this.anchorY - constants[52], constants[2], BitmapFont.outline);
                } else if (intEquals(this.damage, constants[13])) {
                    BitmapFont.highlight.drawTextOutlined(canvas, Resources.statusLabels[this.damage], this.posX, drawY - this.anchorY - constants[52], constants[2], BitmapFont.outline);
                }

                // The airborne icon uses constants[129] when a label is present and constants[18]
                // when it is not, so the two never overlap.
                if (intNotZero(this.airborne ? 1 : 0)) {
                    SpriteCache.drawSprite(canvas, constants[127], this.posX, drawY - this.anchorY - constants[129], constants[1], constants[125]);
                }
            } else if (intNotZero(this.airborne ? 1 : 0)) {
                SpriteCache.drawSprite(canvas, constants[127], this.posX, drawY - this.anchorY - constants[18], constants[1], constants[125]);
            }

            // The two icons alternate on frameCount parity with respect to constants[2], giving a
            // blink centered at half the sprite's height.
            if (intNotZero(this.canAct ? 1 : 0)) {
                if (intIsZero(GameCanvas.frameCount % constants[2])) {
                    SpriteCache.drawSprite(canvas, constants[130], this.posX, drawY - this.anchorY / constants[2], constants[1], constants[13]);
                } else {
                    SpriteCache.drawSprite(canvas, constants[131], this.posX, drawY - this.anchorY / constants[2], constants[1], constants[13]);
                }
            }

            if (intNotZero(this.alerted ? 1 : 0)) {
                SpriteCache.drawSprite(canvas, constants[132], this.posX, drawY, constants[1], constants[125]);
            }

            // Phase is frameCount modulo constants[44]: phases 0 and constants[0] show
            // constants[135], constants[2] and constants[13] show constants[134], and
            // constants[45] and constants[18] show constants[133]. Any other phase draws nothing,
            // giving a gap in the cycle.
            if (intNotZero(this.active3 ? 1 : 0)) {
                int phase = GameCanvas.frameCount % constants[44];
                if (intNotZero(phase) && intNotEquals(phase, constants[0])) {
                    if (intNotEquals(phase, constants[2])
                            && intNotEquals(phase, constants[13])) {
                        if (!intNotEquals(phase, constants[45])
                                || intEquals(phase, constants[18])) {
                            SpriteCache.drawSprite(canvas, constants[133], this.posX, drawY - this.anchorY - constants[18], constants[1], constants[13]);
                        }
                    } else {
                        SpriteCache.drawSprite(canvas, constants[134], this.posX, drawY - this.anchorY - constants[18], constants[1], constants[13]);
                    }
                } else {
                    SpriteCache.drawSprite(canvas, constants[135], this.posX, drawY - this.anchorY - constants[18], constants[1], constants[13]);
                }
            }

            // A sixteen-step sequence driven by frameCount modulo constants[49]. Each group of
            // four phases cycles sprites constants[136] to constants[139] at one corner of the
            // sprite's box: left-upper, right-top, left-bottom, then right-middle. Phases outside
            // the listed values draw nothing.
            if (intNotZero(this.blockedMove ? 1 : 0)) {
                int phase = GameCanvas.frameCount % constants[49];
                if (intIsZero(phase)) {
                    SpriteCache.drawSprite(canvas, constants[136], this.posX - this.anchorX / constants[2], drawY - this.anchorY + this.anchorY / constants[45], constants[1], constants[13]);
                } else if (intEquals(phase, constants[0])) {
                    SpriteCache.drawSprite(canvas, constants[137], this.posX - this.anchorX / constants[2], drawY - this.anchorY + this.anchorY / constants[45], constants[1], constants[13]);
                } else if (intEquals(phase, constants[2])) {
                    SpriteCache.drawSprite(canvas, constants[138], this.posX - this.anchorX / constants[2], drawY - this.anchorY + this.anchorY / constants[45], constants[1], constants[13]);
                } else if (intEquals(phase, constants[13])) {
                    SpriteCache.drawSprite(canvas, constants[139], this.posX - this.anchorX / constants[2], drawY - this.anchorY + this.anchorY / constants[45], constants[1], constants[13]);
                } else if (intEquals(phase, constants[45])) {
                    // Second group: right edge at the top of the sprite.
                    SpriteCache.drawSprite(canvas, constants[136], this.posX + this.anchorX / constants[2], drawY - this.anchorY, constants[1], constants[13]);
                } else if (intEquals(phase, constants[18])) {
                    SpriteCache.drawSprite(canvas, constants[137], this.posX + this.anchorX / constants[2], drawY - this.anchorY, constants[1], constants[13]);
                } else if (intEquals(phase, constants[44])) {
                    SpriteCache.drawSprite(canvas, constants[138], this.posX + this.anchorX / constants[2], drawY - this.anchorY, constants[1], constants[13]);
                } else if (intEquals(phase, constants[46])) {
                    SpriteCache.drawSprite(canvas, constants[139], this.posX + this.anchorX / constants[2], drawY - this.anchorY, constants[1], constants[13]);
                } else if (intEquals(phase, constants[9])) {
                    // Third group: left edge at the sprite's base.
                    SpriteCache.drawSprite(canvas, constants[136], this.posX - this.anchorX / constants[2], drawY, constants[1], constants[13]);
                } else if (intEquals(phase, constants[17])) {
                    SpriteCache.drawSprite(canvas, constants[137], this.posX - this.anchorX / constants[2], drawY, constants[1], constants[13]);
                } else if (intEquals(phase, constants[43])) {
                    SpriteCache.drawSprite(canvas, constants[138], this.posX - this.anchorX / constants[2], drawY, constants[1], constants[13]);
                } else if (intEquals(phase, constants[140])) {
                    SpriteCache.drawSprite(canvas, constants[139], this.posX - this.anchorX / constants[2], drawY, constants[1], constants[13]);
                } else if (intEquals(phase, constants[54])) {
                    // Fourth group: right edge, raised by anchorY / constants[45].
                    SpriteCache.drawSprite(canvas, constants[136], this.posX + this.anchorX / constants[2], drawY - this.anchorY / constants[45], constants[1], constants[13]);
                } else if (intEquals(phase, constants[111])) {
                    SpriteCache.drawSprite(canvas, constants[137], this.posX + this.anchorX / constants[2], drawY - this.anchorY / constants[45], constants[1], constants[13]);
                } else if (intEquals(phase, constants[118])) {
                    SpriteCache.drawSprite(canvas, constants[138], this.posX + this.anchorX / constants[2], drawY - this.anchorY / constants[45], constants[1], constants[13]);
                } else if (intEquals(phase, constants[53])) {
                    SpriteCache.drawSprite(canvas, constants[139], this.posX + this.anchorX / constants[2], drawY - this.anchorY / constants[45], constants[1], constants[13]);
                }
            }

        }
    }

}
