/*
 * Draws one creature per call onto a Renderer. First comes the body: a multi-part frame built from
 * sprite modules, a single whole image, or a shrinking image while dying. Then come the health
 * bar, status text and effect icons. Shared state comes from the static `frames` array (indexed by
 * `animType`), the `constants94` table, `Game.tick`, and `GameScreen` (its `bobOffsets` table and
 * its `selectedTarget`). `draw` also advances `byteParamC`, `cycleIndex` and `frameIndex`, so
 * calling it more than once per tick speeds up the animation. The bar and effect positions read
 * `offsetX`/`offsetY`, which the body step may fill in, so the steps must run in this order.
 */
package app.net5;

/**
 * Holds the per-instance position, animation and status state that `draw` reads and partly
 * updates, on top of what `RemoteSession` provides.
 */
public final class Creature extends RemoteSession
{

    /**
     * Every numeric choice in this class is read from this table by index. Indices up to 140 are
     * used, so the table must be filled that far before the first instance is built, because the
     * field initializers for `direction` and `visible` already read it.
     */
    private static int[] constants94;

    public final void draw(Renderer renderer) {
        if (isNonZero83(isBlocked() ? 1 : 0)) {
            // `drawY` is a copy of `posY`, so the bob offset moves the body, bar and effects for
            // this frame without changing the stored position.
            int drawY = posY;
            // some creature types bob up and down while drawn
            if (!intNotEquals(animType, constants94[114]) || !intNotEquals(animType, constants94[115])
                    || !intNotEquals(animType, constants94[116]) || equals3(animType, constants94[117])) {
                // `byteParamC` steps forward and is reset once it passes the end of
                // `GameScreen.bobOffsets`, so it walks that table cyclically across calls.
                byteParamC += constants94[0];
                if (intGreaterThan(byteParamC, GameScreen.bobOffsets.length - constants94[0])) {
                    byteParamC = (byte) constants94[1];
                }
            }
            // The offset is only added when `byteParamC` is above the table's threshold entry. At
            // or below it, `drawY` stays equal to `posY`.
            if (intGreaterThan(byteParamC, constants94[3])) {
                drawY += GameScreen.bobOffsets[byteParamC];
            }
            // `animType` must be a valid index into the shared `frames` array. Every instance with
            // the same `animType` draws from the same frame set.
            NetworkClient5 sprites = frames[animType];
            // When `active3` is false, `offsetX`/`offsetY` are taken from the first image's size,
            // but only while they are still zero, so the first call fixes them. When `active3` is
            // true, both are overwritten on every call with one table value.
            if (isZero(active3 ? 1 : 0)) {
                if (isZero(offsetX)) {
                    offsetX = Renderer.imageWidth(sprites.images[constants94[1]]);
                }
                if (isZero(offsetY)) {
                    offsetY = Renderer.imageHeight(sprites.images[constants94[1]]);
                }
            } else {
                offsetX = constants94[63];
                offsetY = constants94[63];
            }
            // The underlay is drawn before the body so it sits beneath it. The overlay is drawn
            // after the body step, on top.
            drawUnderlay(renderer, posX, drawY, constants94[1]);
            try {
                int transform;
                // A positive `direction` picks one transform and anything else picks the other.
                // For one `animType`, `bodyTransform` is then forced back to the first transform.
                if (isPositive(direction)) {
                    transform = constants94[1];
                } else {
                    transform = constants94[2];
                }
                int bodyTransform = transform;
                if (equals3(animType, constants94[119])) {
                    bodyTransform = constants94[1];
                }
                // The normal body path runs unless `animType` is one of two table values and
                // `state` equals the table's first entry. That combination takes the dying path
                // below instead.
                if (intNotEquals(animType, constants94[14]) && !equals3(animType, constants94[15])
                        || !equals3(state, constants94[0])) {
                    if (isNonZero83(active3 ? 1 : 0)) {
                        if (isNotNull85(currentFrame().spriteFrames)) {
                            // `animType` values below the threshold draw every part of the current
                            // sprite frame as it stands, without advancing any animation here.
                            if (intLessThan(animType, constants94[113])) {
                                // `frameIndex` must be a valid index into the `spriteFrames` of
                                // the frame set returned by `currentFrame()`.
                                SpriteFrame frame = currentFrame().spriteFrames[frameIndex];
                                int part = constants94[1];
                                // The loop length comes from `offsetsX`, so `moduleIds` and
                                // `offsetsY` must hold at least as many entries.
                                while (intLessThan(part, frame.offsetsX.length)) {
                                    NetworkClient5 current = currentFrame();
                                    byte moduleId = frame.moduleIds[part];
                                    SpriteModule module = current.modules[moduleId];
                                    // Facing the other way uses the other transform and subtracts
                                    // the part's x offset instead of adding it, mirroring the
                                    // layout around `posX`.
                                    if (isPositive(direction)) {
                                        renderer.drawRegion(currentFrame().images[constants94[1]], module.x, module.y,
                                                module.width, module.height, constants94[1],
                                                posX + frame.offsetsX[part],
                                                drawY + frame.offsetsY[part] - constants94[0], constants94[52]);
                                    } else {
                                        renderer.drawRegion(currentFrame().images[constants94[1]], module.x, module.y,
                                                module.width, module.height, constants94[2],
                                                posX - frame.offsetsX[part],
                                                drawY + frame.offsetsY[part] - constants94[0], constants94[47]);
                                    }
                                    part++;
                                }
                            } else {
                                // composite sprite: advance the animation every other tick, then draw each part
                                try {
                                    // The sequence advances only on ticks where `Game.tick` is
                                    // divisible by the table value, and never while `state` equals
                                    // one particular entry. `cycleIndex` wraps to the reset value
                                    // after the last sequence entry, and `frameIndex` is re-read
                                    // from `sequence` each time it moves.
                                    if (isZero(Game.tick % constants94[2]) && intNotEquals(state, constants94[13])) {
                                        cycleIndex += constants94[0];
                                        if (intGreaterThan(cycleIndex, currentFrame().sequence.length - constants94[0])) {
                                            cycleIndex = constants94[1];
                                        }
                                        frameIndex = currentFrame().sequence[cycleIndex];
                                    }
                                    SpriteFrame frame = currentFrame().spriteFrames[frameIndex];
                                    int part = constants94[1];
                                    while (intLessThan(part, frame.offsetsX.length)) {
                                        // Parts whose `enabled` entry fails the check are skipped,
                                        // but `part` still advances.
                                        if (isNonZero83(frame.enabled[part])) {
                                            NetworkClient5 current = currentFrame();
                                            SpriteModule module = current.modules[frame.moduleIds[part]];
                                            int srcX = module.x;
                                            int srcY = module.y;
                                            int srcWidth = module.width;
                                            int srcHeight = module.height;
                                            int partX = frame.offsetsX[part];
                                            int partY = frame.offsetsY[part];
                                            // The source rectangle is clamped to the first image.
                                            // An origin past an edge is reset to the table value,
                                            // and a width or height that runs past the edge is
                                            // trimmed. For example, an image 64 wide with `srcX`
                                            // 60 and `srcWidth` 10 gives `srcWidth` 64 − 60 = 4.
                                            if (intGreaterThan(srcX, currentFrame().images[constants94[1]].getWidth())) {
                                                srcX = constants94[1];
                                            }
                                            if (intGreaterThan(srcY, currentFrame().images[constants94[1]].getHeight())) {
                                                srcY = constants94[1];
                                            }
                                            if (intGreaterThan(srcX + srcWidth, currentFrame().images[constants94[1]].getWidth())) {
                                                srcWidth = currentFrame().images[constants94[1]].getWidth() - srcX;
                                            }
                                            if (intGreaterThan(srcY + srcHeight, currentFrame().images[constants94[1]].getHeight())) {
                                                srcHeight = currentFrame().images[constants94[1]].getHeight() - srcY;
                                            }
                                            int partFlip;
                                            // A `flips` entry equal to the table value selects one
                                            // transform for this part; any other value selects the
                                            // other.
                                            if (equals3(frame.flips[part], constants94[0])) {
                                                partFlip = constants94[2];
                                            } else {
                                                partFlip = constants94[1];
                                            }
                                            int partTransform = partFlip;
                                            // facing the other way mirrors each part around the origin
                                            if (equals3(direction, constants94[0])) {
                                                if (equals3(partTransform, constants94[2])) {
                                                    partTransform = constants94[1];
                                                    partX += srcWidth;
                                                } else {
                                                    partTransform = constants94[2];
                                                    partX = -(partX + srcWidth);
                                                }
                                            }
                                            // Composite parts are placed relative to `posY`, not
                                            // `drawY`, so the bob offset does not move them.
                                            renderer.drawRegion(currentFrame().images[constants94[1]], srcX, srcY, srcWidth,
                                                    srcHeight, partTransform, posX + partX, posY + partY, constants94[1]);
                                        }
                                        part++;
                                    }
                                } catch (Exception e1) {
                                    // A failure while drawing composite parts is printed together
                                    // with the `animType`. Drawing then goes on to the
                                    // attachments.
                                    e1.printStackTrace();
                                    System.err.println(String.valueOf(new StringBuilder()
                                            .append(StringCodec.decode(StringCodec.expand(StringCodec.decode("",
                                            "")),
                                            StringCodec.expand(StringCodec.decode("",
                                            ""))))
                                            .append(animType)));
                                }
                                // Attachments are drawn after the parts, and also after a caught
                                // exception, so they always land on top of whatever part drawing
                                // finished.
                                drawAttachments(renderer);
                            }
                        }
                    } else if (equals3(animType, constants94[4]) && intNotEquals(state, constants94[9])) {
                        // Draws the whole image at `frameIndex` from `sprites`, so `frameIndex`
                        // must also index `sprites.images` on this path.
                        renderer.drawRegion(sprites.images[frameIndex], constants94[1], constants94[1],
                                Renderer.imageWidth(sprites.images[frameIndex]),
                                Renderer.imageHeight(sprites.images[frameIndex]), bodyTransform, posX, drawY,
                                Anchor.DEFAULT);
                    } else {
                        renderer.drawRegion(sprites.images[frameIndex], constants94[1], constants94[1],
                                Renderer.imageWidth(sprites.images[frameIndex]),
                                Renderer.imageHeight(sprites.images[frameIndex]), bodyTransform, posX, drawY,
                                Anchor.DEFAULT);
                    }
                } else {
                    // dying: the body shrinks over time while an effect plays on top
                    long currentTimeMillis;
                    // Time since `startTime` is checked against 400, 800 and 1200 ms in turn. The
                    // first bound that passes picks the full image, then a table-scaled height,
                    // then a height divided by a table value. Once all three bounds fail, no body
                    // is drawn. With `startTime` left at 0 the elapsed time is huge, so the body
                    // is skipped.
                    if (isNegative(compareLongsCopy((currentTimeMillis = System.currentTimeMillis()) - startTime, 400L))) {
                        renderer.drawRegion(sprites.images[frameIndex], constants94[1], constants94[1],
                                Renderer.imageWidth(sprites.images[frameIndex]),
                                Renderer.imageHeight(sprites.images[frameIndex]), bodyTransform, posX, drawY,
                                Anchor.DEFAULT);
                    } else if (isNegative(compareLongsCopy(currentTimeMillis - startTime, 800L))) {
                        renderer.drawRegion(sprites.images[frameIndex], constants94[1], constants94[1],
                                Renderer.imageWidth(sprites.images[frameIndex]),
                                constants94[13] * Renderer.imageHeight(sprites.images[frameIndex]) / constants94[18],
                                bodyTransform, posX, drawY, Anchor.DEFAULT);
                    } else if (isNegative(compareLongsCopy(currentTimeMillis - startTime, 1200L))) {
                        renderer.drawRegion(sprites.images[frameIndex], constants94[1], constants94[1],
                                Renderer.imageWidth(sprites.images[frameIndex]),
                                Renderer.imageHeight(sprites.images[frameIndex]) / constants94[13], bodyTransform,
                                posX, drawY, Anchor.DEFAULT);
                    }
                    // The dying effect picks one of three effect ids from `Game.tick` modulo a
                    // table value. Remainders outside the three tested bands draw no effect on
                    // that tick.
                    if (intLessThan(Game.tick % constants94[9], constants94[2])) {
                        EffectPainter.draw(renderer, constants94[120], posX, drawY, constants94[1], Anchor.DEFAULT);
                    } else if (intLessThan(Game.tick % constants94[9], constants94[45])) {
                        EffectPainter.draw(renderer, constants94[121], posX, drawY, constants94[1], Anchor.DEFAULT);
                    } else if (intLessThan(Game.tick % constants94[9], constants94[44])) {
                        EffectPainter.draw(renderer, constants94[122], posX, drawY, constants94[1], Anchor.DEFAULT);
                    }
                }
                // Drawn inside the `try` after the body, so an exception earlier in the body step
                // also skips the overlay.
                drawOverlay(renderer, posX, drawY, constants94[1]);
            } catch (Exception e1) {
                // Exceptions from the body are printed and swallowed, so the bar and effect icons
                // below still draw this frame.
                e1.printStackTrace();
            }
            int barY = drawY;
            // health bar and status text for the selected target
            if (isNotNull85(GameScreen.getInstance().selectedTarget)
                    && isNonZero83(GameScreen.getInstance().selectedTarget.equals(this) ? 1 : 0)
                    && intNotEquals(state, constants94[0])) {
                // Inside this branch `active3` is true, so the last clause of the bar-height test
                // always holds. This bar is therefore always the taller one, widened by half.
                if (isNonZero83(active3 ? 1 : 0)) {
                    int maxValue;
                    if (intLessThan(maxValue = height, width)) {
                        maxValue = width;
                    }
                    // `maxValue` is the larger of `height` and `width`, so `percent` is at most
                    // 100 for non-negative values. For example, width 30 and height 40 give
                    // 30·100/40 = 75, while width 50 and height 40 give 100. The `100L` keeps the
                    // multiplication in long. A zero `maxValue` would throw `ArithmeticException`
                    // here, outside any `try`.
                    int percent = (int) (width * 100L / maxValue);
                    int barWidth = offsetX;
                    int barHeight = constants94[45];
                    if (!intNotEquals(attackRange, constants94[0]) || !intNotEquals(attackRange, constants94[2])
                            || !intNotEquals(attackRange, constants94[13]) || isNonZero83(active3 ? 1 : 0)) {
                        barHeight = constants94[44];
                        barWidth += barWidth / constants94[2];
                    }
                    // The bar is two pixels wider than the width derived from the sprite.
                    barWidth += 2;
                    int fillWidth;
                    // The fill is scaled from `percent` and then raised to a table minimum, so
                    // even a near-empty value shows a sliver.
                    if (intLessThan(fillWidth = barWidth * percent / constants94[10], constants94[2])) {
                        fillWidth = constants94[2];
                    }
                    // Two `animType` values raise the bar by a table amount above the body.
                    if (!intNotEquals(animType, constants94[73]) || equals3(animType, constants94[79])) {
                        barY = drawY - constants94[52];
                    }
                    // Most types draw three passes at the same left edge centred on `posX`: a
                    // background fill, a fill coloured by `healthBarColor()`, then an outline. Two
                    // `animType` values draw an effect icon instead of a bar.
                    if (intNotEquals(animType, constants94[57]) && intNotEquals(animType, constants94[85])) {
                        renderer.setColor(constants94[123]);
                        renderer.fillRect(posX - barWidth / constants94[2] - constants94[0],
                                barY - offsetY - constants94[54], barWidth, barHeight);
                        renderer.setColor(healthBarColor());
                        renderer.fillRect(posX - barWidth / constants94[2] - constants94[0],
                                barY - offsetY - constants94[54], fillWidth, barHeight);
                        renderer.setColor(constants94[1]);
                        renderer.drawRect(posX - barWidth / constants94[2] - constants94[0],
                                barY - offsetY - constants94[54], barWidth, barHeight);
                    } else {
                        EffectPainter.draw(renderer, constants94[124], posX, barY - offsetY, constants94[1],
                                constants94[125]);
                    }
                } else {
                    // Same bar as the `active3` branch, except that larger `animType` values start
                    // from half of `offsetX`. The bar only becomes taller and wider here when
                    // `attackRange` matches one of three table values.
                    int maxValue;
                    if (intLessThan(maxValue = height, width)) {
                        maxValue = width;
                    }
                    int percent = (int) (width * 100L / maxValue);
                    int barWidth = offsetX;
                    if (intGreaterThan(animType, constants94[56])) {
                        barWidth = offsetX / constants94[2];
                    }
                    int barHeight = constants94[45];
                    if (!intNotEquals(attackRange, constants94[0]) || !intNotEquals(attackRange, constants94[2])
                            || !intNotEquals(attackRange, constants94[13]) || isNonZero83(active3 ? 1 : 0)) {
                        barHeight = constants94[44];
                        barWidth += barWidth / constants94[2];
                    }
                    barWidth += 2;
                    int fillWidth;
                    if (intLessThan(fillWidth = barWidth * percent / constants94[10], constants94[2])) {
                        fillWidth = constants94[2];
                    }
                    if (!intNotEquals(animType, constants94[73]) || equals3(animType, constants94[79])) {
                        barY = drawY - constants94[52];
                    }
                    if (intNotEquals(animType, constants94[57]) && intNotEquals(animType, constants94[85])) {
                        renderer.setColor(constants94[123]);
                        renderer.fillRect(posX - barWidth / constants94[2] - constants94[0],
                                barY - offsetY - constants94[54], barWidth, barHeight);
                        renderer.setColor(healthBarColor());
                        renderer.fillRect(posX - barWidth / constants94[2] - constants94[0],
                                barY - offsetY - constants94[54], fillWidth, barHeight);
                        renderer.setColor(constants94[1]);
                        renderer.drawRect(posX - barWidth / constants94[2] - constants94[0],
                                barY - offsetY - constants94[54], barWidth, barHeight);
                    } else {
                        EffectPainter.draw(renderer, constants94[124], posX, barY - offsetY, constants94[1],
                                constants94[125]);
                    }
                }
                // Status text is shown only for three specific `attackRange` values, looked up in
                // `Texts.statusNames` by `attackRange`, which must therefore fit that array. The
                // third value uses the secondary font.
                if (isPositive(attackRange)) {
                    if (equals3(attackRange, constants94[0])) {
                        Fonts.primary.drawString(renderer, Texts.statusNames[attackRange], posX,
                                barY - offsetY - constants94[126], constants94[2], Fonts.textColor);
                    } else if (equals3(attackRange, constants94[2])) {
                        Fonts.primary.drawString(renderer, Texts.statusNames[attackRange], posX,
                                barY - offsetY - constants94[126], constants94[2], Fonts.textColor);
                    } else if (equals3(attackRange, constants94[13])) {
                        Fonts.secondary.drawString(renderer, Texts.statusNames[attackRange], posX,
                                barY - offsetY - constants94[126], constants94[2], Fonts.textColor);
                    }
                    // With text present, the `active2` icon is placed higher than the one drawn
                    // when no text is shown.
                    if (isNonZero83(active2 ? 1 : 0)) {
                        EffectPainter.draw(renderer, constants94[127], posX, barY - offsetY - constants94[128],
                                constants94[1], constants94[125]);
                    }
                } else if (isNonZero83(active2 ? 1 : 0)) {
                    EffectPainter.draw(renderer, constants94[127], posX, barY - offsetY - constants94[53],
                            constants94[1], constants94[125]);
                }
            } else if (isPositive(attackRange)) {
                if (equals3(attackRange, constants94[0])) {
                    Fonts.primary.drawString(renderer, Texts.statusNames[attackRange], posX,
                            drawY - offsetY - constants94[52], constants94[2], Fonts.textColor);
                } else if (equals3(attackRange, constants94[2])) {
                    Fonts.primary.drawString(renderer, Texts.statusNames[attackRange], posX,
                            drawY - offsetY - constants94[52], constants94[2], Fonts.textColor);
                } else if (equals3(attackRange, constants94[13])) {
                    Fonts.secondary.drawString(renderer, Texts.statusNames[attackRange], posX,
                            drawY - offsetY - constants94[52], constants94[2], Fonts.textColor);
                }
                if (isNonZero83(active2 ? 1 : 0)) {
                    EffectPainter.draw(renderer, constants94[127], posX, drawY - offsetY - constants94[129],
                            constants94[1], constants94[125]);
                }
            } else if (isNonZero83(active2 ? 1 : 0)) {
                EffectPainter.draw(renderer, constants94[127], posX, drawY - offsetY - constants94[18],
                        constants94[1], constants94[125]);
            }
            // The grounded effect alternates between two ids depending on whether `Game.tick` is
            // divisible by the table value.
            if (isNonZero83(grounded ? 1 : 0)) {
                if (isZero(Game.tick % constants94[2])) {
                    EffectPainter.draw(renderer, constants94[130], posX, drawY - offsetY / constants94[2],
                            constants94[1], constants94[13]);
                } else {
                    EffectPainter.draw(renderer, constants94[131], posX, drawY - offsetY / constants94[2],
                            constants94[1], constants94[13]);
                }
            }
            // The blocked effect is drawn at the body position itself rather than above it.
            if (isNonZero83(blocked ? 1 : 0)) {
                EffectPainter.draw(renderer, constants94[132], posX, drawY, constants94[1], constants94[125]);
            }
            // `phase` cycles with `Game.tick`. Two phases show one id, two others a second id, two
            // more a third, and the remaining phases draw nothing.
            if (isNonZero83(paused ? 1 : 0)) {
                int phase;
                if (isNonZero83(phase = Game.tick % constants94[44]) && intNotEquals(phase, constants94[0])) {
                    if (intNotEquals(phase, constants94[2]) && intNotEquals(phase, constants94[13])) {
                        if (!intNotEquals(phase, constants94[45]) || equals3(phase, constants94[18])) {
                            EffectPainter.draw(renderer, constants94[133], posX, drawY - offsetY - constants94[18],
                                    constants94[1], constants94[13]);
                        }
                    } else {
                        EffectPainter.draw(renderer, constants94[134], posX, drawY - offsetY - constants94[18],
                                constants94[1], constants94[13]);
                    }
                } else {
                    EffectPainter.draw(renderer, constants94[135], posX, drawY - offsetY - constants94[18],
                            constants94[1], constants94[13]);
                }
            }
            if (isNonZero83(mirrored ? 1 : 0)) {
                // the effect cycles through four corners of the sprite
                int phase;
                // Each group of four phases shares one anchor position and steps through the same
                // four effect ids. Phases outside the tested values draw nothing.
                if (isZero(phase = Game.tick % constants94[49])) {
                    EffectPainter.draw(renderer, constants94[136], posX - offsetX / constants94[2],
                            drawY - offsetY + offsetY / constants94[45], constants94[1], constants94[13]);
                    // This block is the last step of `draw`, so returning after one icon skips
                    // nothing today. Code added after it would be skipped on these phases.
                    return;
                }
                if (equals3(phase, constants94[0])) {
                    EffectPainter.draw(renderer, constants94[137], posX - offsetX / constants94[2],
                            drawY - offsetY + offsetY / constants94[45], constants94[1], constants94[13]);
                    return;
                }
                if (equals3(phase, constants94[2])) {
                    EffectPainter.draw(renderer, constants94[138], posX - offsetX / constants94[2],
                            drawY - offsetY + offsetY / constants94[45], constants94[1], constants94[13]);
                    return;
                }
                if (equals3(phase, constants94[13])) {
                    EffectPainter.draw(renderer, constants94[139], posX - offsetX / constants94[2],
                            drawY - offsetY + offsetY / constants94[45], constants94[1], constants94[13]);
                    return;
                }
                if (equals3(phase, constants94[45])) {
                    EffectPainter.draw(renderer, constants94[136], posX + offsetX / constants94[2], drawY - offsetY,
                            constants94[1], constants94[13]);
                    return;
                }
                if (equals3(phase, constants94[18])) {
                    EffectPainter.draw(renderer, constants94[137], posX + offsetX / constants94[2], drawY - offsetY,
                            constants94[1], constants94[13]);
                    return;
                }
                if (equals3(phase, constants94[44])) {
                    EffectPainter.draw(renderer, constants94[138], posX + offsetX / constants94[2], drawY - offsetY,
                            constants94[1], constants94[13]);
                    return;
                }
                if (equals3(phase, constants94[46])) {
                    EffectPainter.draw(renderer, constants94[139], posX + offsetX / constants94[2], drawY - offsetY,
                            constants94[1], constants94[13]);
                    return;
                }
                if (equals3(phase, constants94[9])) {
                    EffectPainter.draw(renderer, constants94[136], posX - offsetX / constants94[2], drawY,
                            constants94[1], constants94[13]);
                    return;
                }
                if (equals3(phase, constants94[17])) {
                    EffectPainter.draw(renderer, constants94[137], posX - offsetX / constants94[2], drawY,
                            constants94[1], constants94[13]);
                    return;
                }
                if (equals3(phase, constants94[43])) {
                    EffectPainter.draw(renderer, constants94[138], posX - offsetX / constants94[2], drawY,
                            constants94[1], constants94[13]);
                    return;
                }
                if (equals3(phase, constants94[140])) {
                    EffectPainter.draw(renderer, constants94[139], posX - offsetX / constants94[2], drawY,
                            constants94[1], constants94[13]);
                    return;
                }
                if (equals3(phase, constants94[54])) {
                    EffectPainter.draw(renderer, constants94[136], posX + offsetX / constants94[2],
                            drawY - offsetY / constants94[45], constants94[1], constants94[13]);
                    return;
                }
                if (equals3(phase, constants94[111])) {
                    EffectPainter.draw(renderer, constants94[137], posX + offsetX / constants94[2],
                            drawY - offsetY / constants94[45], constants94[1], constants94[13]);
                    return;
                }
                if (equals3(phase, constants94[118])) {
                    EffectPainter.draw(renderer, constants94[138], posX + offsetX / constants94[2],
                            drawY - offsetY / constants94[45], constants94[1], constants94[13]);
                    return;
                }
                if (equals3(phase, constants94[53])) {
                    EffectPainter.draw(renderer, constants94[139], posX + offsetX / constants94[2],
                            drawY - offsetY / constants94[45], constants94[1], constants94[13]);
                }
            }
        }
    }

    /**
     * Frame sets shared by every instance and indexed by `animType`. Each set supplies images,
     * modules, `spriteFrames` and an animation `sequence`.
     */
    public static NetworkClient5 frames[];
    /**
     * Numerator of the bar fraction. When it exceeds `height`, it also becomes the denominator,
     * which caps the bar at 100 percent.
     */
    public int width;
    /**
     * Denominator of the bar fraction while it is at least `width`.
     */
    public int height;
    public int posX;
    public int posY;
    /**
     * Index into `spriteFrames` or `images`. The composite path overwrites it from the animation
     * `sequence`.
     */
    private int frameIndex;
    /**
     * Starts from the table's first entry. A positive value selects the unmirrored transform in
     * the simple body paths.
     */
    public int direction = constants94[0];
    /**
     * One table value selects the dying path and hides the bar; another freezes the composite
     * animation.
     */
    public int state;
    public int targetX;
    public int targetY;
    /**
     * Horizontal size used for bar width and effect placement. It is only filled from the image
     * while zero and `active3` is false.
     */
    public int offsetX;
    /**
     * Vertical distance from `drawY` up to where the bar and icons are placed, filled the same way
     * as `offsetX`.
     */
    public int offsetY;
    /**
     * Each of these flags adds its own effect icon when set: `active2` an icon above the creature,
     * `grounded` a two-frame effect, `mirrored` a corner cycle, `blocked` an effect at the body,
     * and `paused` a phased effect.
     */
    public boolean active2;
    public boolean grounded;
    public boolean mirrored;
    public boolean blocked;
    public boolean paused;
    /**
     * Selects the frame set, the body drawing path, whether the creature bobs, and the bar style.
     */
    public int animType;
    /**
     * Selects the status text from `Texts.statusNames`. Three table values also make the bar
     * taller and wider.
     */
    public short attackRange;
    public boolean active3;
    /**
     * Elapsed time on the dying path is measured from this value.
     */
    private long startTime = 0L;
    /**
     * True exactly when the table's first entry is non-zero.
     */
    public boolean visible = constants94[0] != 0;
    /**
     * Index into `GameScreen.bobOffsets`, advanced each draw for bobbing types.
     */
    private byte byteParamC;
    /**
     * Position in the frame set's `sequence` for the composite path. It wraps after the last
     * entry.
     */
    private int cycleIndex;

}
