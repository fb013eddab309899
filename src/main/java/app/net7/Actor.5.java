/*
 * Draws one actor for a single frame and advances its animation state as it goes. It moves the
 * vertical bob index through World.bobOffsets and picks a NetworkClient2 entry from the shared
 * frames table by animIndex. That entry is drawn either as layout parts cut from its first image
 * (player actors) or as one whole image, and a timed branch shows a shrinking image with
 * tick-driven sprites. Around the sprite it calls the drawUnderlay and drawOverlay hooks, then
 * adds a health bar and label when World's selectedTarget equals this actor, and finally status
 * icons whose frames follow GameScreen.tickCounter. Because draw changes bobOffset, sequenceIndex,
 * frameIndex, offsetX and height, each call moves the animation one step forward.
 */
package app.net7;

/**
 * Holds per-actor position, health, animation and status flags that draw reads, and a shared
 * static table of animation entries.
 */
public final class Actor extends Player {
    /**
     * Shared by every actor and indexed by animIndex; draw takes the entry for the current
     * animIndex without a bounds check.
     */
    public static NetworkClient2[] frames;
    /**
     * Compared with colCount to form the health-bar percentage.
     */
    public int currentHp;// 오브젝트 체력
    /**
     * Acts as the total health for the bar, but it is raised to currentHp whenever it is lower, so
     * the percentage never exceeds 100.
     */
    public int colCount;
    public int posX;
    public int posY;
    /**
     * Depending on the path, this indexes either the layouts of the current frame or the images of
     * the frames entry; in the sequence path it is overwritten from layoutSequence.
     */
    private int frameIndex;
    /**
     * Only its sign and its equality with constants131[0] are tested in draw: a positive value
     * draws parts unmirrored, and other values mirror them.
     */
    public int facing = Actor.constants131[0];
    public int mode;// 오브젝트 상태
    public int targetX;
    public int targetY;
    public int offsetX;
    /**
     * Together with offsetX, sprite height is used to place the health bar, label and icons above
     * the actor; zero means it has not been measured yet.
     */
    public int height;
    public boolean visible2;
    public boolean active;
    public boolean active2;
    public boolean blocked;
    public boolean canTurn;
    public int animIndex;
    public short anchorX;
    public boolean isPlayer;
    /**
     * Start time for the timed branch of draw; elapsed milliseconds since it choose how much of
     * the image is drawn.
     */
    private long animStartMs = 0L;
    public boolean visible = Actor.constants131[0] != 0;
    /**
     * Index into World.bobOffsets; being a byte, it must stay below 128, which the wrap in draw
     * keeps for tables that small.
     */
    private byte bobOffset;
    /**
     * Position inside the current frame's layoutSequence; draw moves it forward and wraps it at
     * the end.
     */
    private int sequenceIndex;
    /**
     * Lookup table for every numeric value draw compares against or draws with; all branches
     * depend on its contents.
     */
    private static int[] constants131;

    /**
     * Paints the actor with g, working in this order: bob, size caching, underlay, the sprite
     * itself, overlay, target bar and label, then status icons. Icons are drawn last so they sit
     * above the sprite.
     */
    public final void draw(ScaledCanvas g) {
        // When the isBlocked() test fails, the method returns before anything is drawn or
        // advanced, so bobOffset and the sequence stay put.
        if (!isNonZero(isBlocked() ? 1 : 0)) {
            return;
        }

        // Working copy of posY that may carry the bob offset; posY itself is never changed here.
        int y = posY;

        // Only the four animIndex values listed here step the bob; every other animation keeps its
        // current bobOffset.
        if (!intNotEquals(animIndex, constants131[114])
                || !intNotEquals(animIndex, constants131[115])
                || !intNotEquals(animIndex, constants131[116])
                || intEquals(animIndex, constants131[117])) {
            // Once the index passes the last entry of World.bobOffsets, it restarts at
            // constants131[1], so the bob loops through the table.
            bobOffset += constants131[0];
            if (intAbove(bobOffset, World.bobOffsets.length - constants131[0])) {
                bobOffset = (byte) constants131[1];
            }
        }
        // The bob is added to y only when the index is above constants131[3], so lower indices
        // leave the actor at posY.
        if (intAbove(bobOffset, constants131[3])) {
            y += World.bobOffsets[bobOffset];
        }

        // The frames entry is fetched before the player test because the non-player size cache and
        // the whole-image branches both read its images.
        NetworkClient2 e = frames[animIndex];
        // A non-zero cached size is kept, so measuring happens once per actor. For players, both
        // sizes are reset to constants131[63] on every call instead.
        if (isZero(isPlayer ? 1 : 0)) {
            // the sprite size is taken from the first image once
            if (isZero(offsetX)) {
                offsetX = ScaledCanvas.getImageWidth(e.images[constants131[1]]);
            }
            if (isZero(height)) {
                height = ScaledCanvas.getImageHeight(e.images[constants131[1]]);
            }
        } else {
            offsetX = constants131[63];
            height = constants131[63];
        }

        // The underlay is drawn before the sprite so it appears beneath it, using the bobbed y.
        this.drawUnderlay(g, posX, y, constants131[1]);

        try {
            // The whole-image branches use objDirFlip as the transform; it follows the sign of
            // facing, except that animIndex constants131[119] always uses constants131[1].
            int objDirFlip = isPositive(facing) ? constants131[1] : constants131[2];
            if (intEquals(animIndex, constants131[119])) {
                objDirFlip = constants131[1];
            }

            // The timed else branch runs only when animIndex is constants131[14] or
            // constants131[15] and mode equals constants131[0]; every other combination goes to
            // regular drawing.
            if (intNotEquals(animIndex, constants131[14]) && !intEquals(animIndex, constants131[15])
                    || !intEquals(mode, constants131[0])) {
                if (isNonZero(isPlayer ? 1 : 0)) {
                    if (isNotNull(currentFrame().layouts)) {
                        // Animations below constants131[113] draw every part of the fixed layout
                        // at frameIndex. Higher ones step through layoutSequence and honour the
                        // per-part visible and flip flags.
                        if (intBelow(animIndex, constants131[113])) {
                            FrameLayout layout = currentFrame().layouts[frameIndex];
                            int part = constants131[1];
                            while (intBelow(part, layout.offsetsX.length)) {
                                NetworkClient2 current = currentFrame();
                                byte clipId = layout.clipIds[part];
                                Clip clip = current.clips[clipId];
                                // With a positive facing, each part goes at posX plus its offset.
                                // Otherwise the part is drawn with transform constants131[2] at
                                // posX minus its offset, so the whole layout mirrors around posX.
                                if (isPositive(facing)) {
                                    g.drawRegion(currentFrame().images[constants131[1]], clip.x, clip.y, clip.width, clip.height, constants131[1],
                                            posX + layout.offsetsX[part], y + layout.offsetsY[part] - constants131[0], constants131[52]);
                                } else {
                                    g.drawRegion(currentFrame().images[constants131[1]], clip.x, clip.y, clip.width, clip.height, constants131[2],
                                            posX - layout.offsetsX[part], y + layout.offsetsY[part] - constants131[0], constants131[47]);
                                }
                                part++;
                            }
                        } else {
                            try {
                                // every second tick the next layout of the sequence is taken
                                if (isZero(GameScreen.tickCounter % constants131[2]) && intNotEquals(mode, constants131[13])) {
                                    sequenceIndex += constants131[0];
                                    // With a sequence of four entries, sequenceIndex moves one
                                    // slot per advancing tick. After the fourth slot, the index
                                    // resets to constants131[1].
                                    if (intAbove(sequenceIndex, currentFrame().layoutSequence.length - constants131[0])) {
                                        sequenceIndex = constants131[1];
                                    }
                                    frameIndex = currentFrame().layoutSequence[sequenceIndex];
                                }
                                // This reads frameIndex even on ticks that do not advance, so the
                                // layout shown holds steady between steps.
                                FrameLayout layout = currentFrame().layouts[frameIndex];
                                int part = constants131[1];
                                while (intBelow(part, layout.offsetsX.length)) {
                                    // Parts whose visible flag is zero are skipped, but part still
                                    // increments so the loop reaches every entry.
                                    if (isNonZero(layout.visibleFlags[part])) {
                                        NetworkClient2 current = currentFrame();
                                        int clipId = layout.clipIds[part];
                                        Clip clip = current.clips[clipId];
                                        int srcX = clip.x;
                                        int srcY = clip.y;
                                        int srcWidth = clip.width;
                                        int srcHeight = clip.height;
                                        int partX = layout.offsetsX[part];
                                        int partY = layout.offsetsY[part];
                                        // keep the clip inside the image
                                        if (intAbove(srcX, currentFrame().images[constants131[1]].getWidth())) {
                                            srcX = constants131[1];
                                        }
                                        if (intAbove(srcY, currentFrame().images[constants131[1]].getHeight())) {
                                            srcY = constants131[1];
                                        }
                                        // For example, with an image 64 wide, a clip at srcX 50
                                        // and width 20 is cut to width 14, so drawRegion never
                                        // reads past the image edge.
                                        if (intAbove(srcX + srcWidth, currentFrame().images[constants131[1]].getWidth())) {
                                            srcWidth = currentFrame().images[constants131[1]].getWidth() - srcX;
                                        }
                                        if (intAbove(srcY + srcHeight, currentFrame().images[constants131[1]].getHeight())) {
                                            srcHeight = currentFrame().images[constants131[1]].getHeight() - srcY;
                                        }
                                        int transform;
                                        // A part whose flip flag equals constants131[0] starts
                                        // with transform constants131[2]; the facing check below
                                        // may swap it again.
                                        if (intEquals(layout.flipFlags[part], constants131[0])) {
                                            transform = constants131[2];
                                        } else {
                                            transform = constants131[1];
                                        }
                                        // When facing equals constants131[0], the transform is
                                        // swapped and the offset is moved by the clip width. For
                                        // partX 5 and srcWidth 10, an unflipped part ends at partX
                                        // -15, and a flipped one ends at 15.
                                        if (intEquals(facing, constants131[0])) {
                                            if (intEquals(transform, constants131[2])) {
                                                transform = constants131[1];
                                                partX += srcWidth;
                                            } else {
                                                transform = constants131[2];
                                                partX = -(partX + srcWidth);
                                            }
                                        }
                                        // Parts in this path are placed from posY rather than the
                                        // bobbed y, so the bob offset does not move them.
                                        g.drawRegion(currentFrame().images[constants131[1]], srcX, srcY, srcWidth, srcHeight, transform,
                                                posX + partX, posY + partY, constants131[1]);
                                    }
                                    part++;
                                }
                            } catch (Exception e1) {
                                // A failure anywhere in the sequence path is only printed, along
                                // with animIndex. drawSpritesFlipped still runs afterwards.
                                e1.printStackTrace();
                                System.err.println(String.valueOf(new StringBuilder()
                                        .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")),
                                                StringDecoder.decode(StringDecoder.decodeXor("", ""))))
                                        .append(animIndex)));
                            }
                            drawSpritesFlipped(g);
                        }
                    }
                } else if (intEquals(animIndex, constants131[4]) && intNotEquals(mode, constants131[9])) {
                    // Non-player actors draw the whole image at frameIndex with the facing-based
                    // transform.
                    g.drawRegion(e.images[frameIndex], constants131[1], constants131[1], ScaledCanvas.getImageWidth(e.images[frameIndex]), ScaledCanvas.getImageHeight(e.images[frameIndex]),
                            objDirFlip, posX, y, Images.defaultAnchor);
                } else {
                    g.drawRegion(e.images[frameIndex], constants131[1], constants131[1], ScaledCanvas.getImageWidth(e.images[frameIndex]), ScaledCanvas.getImageHeight(e.images[frameIndex]),
                            objDirFlip, posX, y, Images.defaultAnchor);
                }
            } else {
                long currentTime = System.currentTimeMillis();
                // For the first 400 ms after animStartMs, the full image is shown. Under 800 ms,
                // the height is scaled by constants131[13]/constants131[18]. Under 1200 ms, it is
                // divided by constants131[13]. After that, no image is drawn and only the tick
                // sprites below remain.
                if (isNegative(compareLongs(currentTime - animStartMs, 400L))) {
                    g.drawRegion(e.images[frameIndex], constants131[1], constants131[1], ScaledCanvas.getImageWidth(e.images[frameIndex]), ScaledCanvas.getImageHeight(e.images[frameIndex]),
                            objDirFlip, posX, y, Images.defaultAnchor);
                } else if (isNegative(compareLongs(currentTime - animStartMs, 800L))) {
                    g.drawRegion(e.images[frameIndex], constants131[1], constants131[1],
                            ScaledCanvas.getImageWidth(e.images[frameIndex]), constants131[13] * ScaledCanvas.getImageHeight(e.images[frameIndex]) / constants131[18],
                            objDirFlip, posX, y, Images.defaultAnchor);
                } else if (isNegative(compareLongs(currentTime - animStartMs, 1200L))) {
                    g.drawRegion(e.images[frameIndex], constants131[1], constants131[1],
                            ScaledCanvas.getImageWidth(e.images[frameIndex]), ScaledCanvas.getImageHeight(e.images[frameIndex]) / constants131[13],
                            objDirFlip, posX, y, Images.defaultAnchor);
                }

                // The tick counter modulo constants131[9] picks one of three sprites by range;
                // phases at or above constants131[44] draw none.
                if (intBelow(GameScreen.tickCounter % constants131[9], constants131[2])) {
                    Sprites.drawSprite(g, constants131[120], posX, y, constants131[1], Images.defaultAnchor);
                } else if (intBelow(GameScreen.tickCounter % constants131[9], constants131[45])) {
                    Sprites.drawSprite(g, constants131[121], posX, y, constants131[1], Images.defaultAnchor);
                } else if (intBelow(GameScreen.tickCounter % constants131[9], constants131[44])) {
                    Sprites.drawSprite(g, constants131[122], posX, y, constants131[1], Images.defaultAnchor);
                }
            }

            // The overlay runs after the sprite but inside the try, so an exception in sprite
            // drawing also skips it.
            this.drawOverlay(g, posX, y, constants131[1]);
        } catch (Exception e1) {
            // Errors from frame data are printed and swallowed, so the health bar, label and icons
            // below are still drawn.
            e1.printStackTrace();
        }

        int state_y = y;
        // The bar appears only when this actor is the selected target and its mode differs from
        // constants131[0]; otherwise only the label and icons further down apply.
        if (isNotNull(World.getInstance().selectedTarget) && isNonZero(World.getInstance().selectedTarget.equals(this) ? 1 : 0)
                && intNotEquals(mode, constants131[0])) {
            // health bar of the selected target
            if (isNonZero(isPlayer ? 1 : 0)) {
                int totalHealth;
                // Using the larger of colCount and currentHp as the total keeps the percentage at
                // 100 or below.
                if (intBelow(totalHealth = colCount, currentHp)) {
                    totalHealth = currentHp;
                }
                // The long multiply avoids int overflow before dividing. For example, currentHp 30
                // with colCount 120 gives 3000 / 120 = 25.
                int hpPercent = (int) (currentHp * 100L / totalHealth);
                int barWidth = offsetX;
                int state_h = constants131[45];	// 높이 조절
                // Inside the player branch isPlayer is true, so this test always passes. The bar
                // gets height constants131[44] and its width grows by barWidth / constants131[2].
                if (!intNotEquals(anchorX, constants131[0])
                        || !intNotEquals(anchorX, constants131[2])
                        || !intNotEquals(anchorX, constants131[13])
                        || isNonZero(isPlayer ? 1 : 0)) {
                    state_h = constants131[44];
                    barWidth += barWidth / constants131[2];
                }

                // The two extra pixels are added after any enlargement, so they are never scaled.
                barWidth += 2;
                int fillWidth;
                // The fill is kept at least constants131[2] wide, so a nearly empty bar still
                // shows a sliver of colour.
                if (intBelow(fillWidth = barWidth * hpPercent / constants131[10], constants131[2])) {
                    fillWidth = constants131[2];
                }

                // These two animations lift the bar by constants131[52] so it clears their taller
                // sprites.
                if (!intNotEquals(animIndex, constants131[73]) || intEquals(animIndex, constants131[79])) {
                    state_y = y - constants131[52];
                }
                // The background colour fills the full width, the state colour from getStateCode()
                // covers the health fraction, and an outline in constants131[1] is drawn last over
                // both.
                if (intNotEquals(animIndex, constants131[57]) && intNotEquals(animIndex, constants131[85])) {
                    g.setColor(constants131[123]);
                    g.fillRect(posX - barWidth / constants131[2] - constants131[0], state_y - height - constants131[54], barWidth, state_h);
                    g.setColor(getStateCode());
                    g.fillRect(posX - barWidth / constants131[2] - constants131[0], state_y - height - constants131[54], fillWidth, state_h);
                    g.setColor(constants131[1]);
                    g.drawRect(posX - barWidth / constants131[2] - constants131[0], state_y - height - constants131[54], barWidth, state_h);
                } else {
                    // Animations constants131[57] and constants131[85] show sprite
                    // constants131[124] instead of a bar.
                    Sprites.drawSprite(g, constants131[124], posX, state_y - height, constants131[1], constants131[125]);
                }
            } else {
                int totalHealth;
                if (intBelow(totalHealth = colCount, currentHp)) {
                    totalHealth = currentHp;
                }
                int hpPercent = (int) (currentHp * 100L / totalHealth);

                int barWidth = offsetX;
                // Non-player animations above constants131[56] start from a narrower bar, offsetX
                // divided by constants131[2], before the anchorX enlargement.
                if (intAbove(animIndex, constants131[56])) {
                    barWidth = offsetX / constants131[2];
                }

                int state_h = constants131[45]; // 높이 조절
                if (!intNotEquals(anchorX, constants131[0])
                        || !intNotEquals(anchorX, constants131[2])
                        || !intNotEquals(anchorX, constants131[13])
                        || isNonZero(isPlayer ? 1 : 0)) {
                    state_h = constants131[44];
                    barWidth += barWidth / constants131[2];
                }

                barWidth += 2;
                int fillWidth;
                if (intBelow(fillWidth = barWidth * hpPercent / constants131[10], constants131[2])) {
                    fillWidth = constants131[2];
                }

                if (!intNotEquals(animIndex, constants131[73]) || intEquals(animIndex, constants131[79])) {
                    state_y = y - constants131[52];
                }
                if (intNotEquals(animIndex, constants131[57]) && intNotEquals(animIndex, constants131[85])) {
                    g.setColor(constants131[123]);
                    g.fillRect(posX - barWidth / constants131[2] - constants131[0], state_y - height - constants131[54], barWidth, state_h);
                    g.setColor(getStateCode());
                    g.fillRect(posX - barWidth / constants131[2] - constants131[0], state_y - height - constants131[54], fillWidth, state_h);
                    g.setColor(constants131[1]);
                    g.drawRect(posX - barWidth / constants131[2] - constants131[0], state_y - height - constants131[54], barWidth, state_h);
                } else {
                    Sprites.drawSprite(g, constants131[124], posX, state_y - height, constants131[1], constants131[125]);
                }
            }

            // anchorX doubles as the index into Resources.labels. Only three positive values draw
            // a label, two in font10 and one in font08; any other positive value draws nothing
            // here.
            if (isPositive(anchorX)) {
                if (intEquals(anchorX, constants131[0])) {
                    BitmapFont.font10.drawTextWithShadow(g, Resources.labels[anchorX], posX, state_y - height - constants131[126], constants131[2], BitmapFont.font11);
                } else if (intEquals(anchorX, constants131[2])) {
                    BitmapFont.font10.drawTextWithShadow(g, Resources.labels[anchorX], posX, state_y - height - constants131[126], constants131[2], BitmapFont.font11);
                } else if (intEquals(anchorX, constants131[13])) {
                    BitmapFont.font08.drawTextWithShadow(g, Resources.labels[anchorX], posX, state_y - height - constants131[126], constants131[2], BitmapFont.font11);
                }

                // When a label was drawn, the visible2 icon sits higher, at constants131[128]
                // above the sprite top, so it stays clear of the text.
                if (isNonZero(visible2 ? 1 : 0)) {
                    Sprites.drawSprite(g, constants131[127], posX, state_y - height - constants131[128], constants131[1], constants131[125]);
                }
            } else if (isNonZero(visible2 ? 1 : 0)) {
                Sprites.drawSprite(g, constants131[127], posX, state_y - height - constants131[53], constants131[1], constants131[125]);
            }
        } else if (isPositive(anchorX)) {
            // For an actor that is not selected, the label sits closer to the sprite, at
            // constants131[52] instead of constants131[126], because there is no bar to clear.
            if (intEquals(anchorX, constants131[0])) {
                BitmapFont.font10.drawTextWithShadow(g, Resources.labels[anchorX], posX, y - height - constants131[52], constants131[2], BitmapFont.font11);
            } else if (intEquals(anchorX, constants131[2])) {
                BitmapFont.font10.drawTextWithShadow(g, Resources.labels[anchorX], posX, y - height - constants131[52], constants131[2], BitmapFont.font11);
            } else if (intEquals(anchorX, constants131[13])) {
                BitmapFont.font08.drawTextWithShadow(g, Resources.labels[anchorX], posX, y - height - constants131[52], constants131[2], BitmapFont.font11);
            }

            if (isNonZero(visible2 ? 1 : 0)) {
                Sprites.drawSprite(g, constants131[127], posX, y - height - constants131[129], constants131[1], constants131[125]);
            }
        } else if (isNonZero(visible2 ? 1 : 0)) {
            // With neither bar nor label, the visible2 icon sits just constants131[18] above the
            // sprite.
            Sprites.drawSprite(g, constants131[127], posX, y - height - constants131[18], constants131[1], constants131[125]);
        }

        // The active icon alternates between two sprites with the parity of tickCounter modulo
        // constants131[2], centred at half the sprite height.
        if (isNonZero(active ? 1 : 0)) {
            if (isZero(GameScreen.tickCounter % constants131[2])) {
                Sprites.drawSprite(g, constants131[130], posX, y - height / constants131[2], constants131[1], constants131[13]);
            } else {
                Sprites.drawSprite(g, constants131[131], posX, y - height / constants131[2], constants131[1], constants131[13]);
            }
        }

        if (isNonZero(blocked ? 1 : 0)) {
            Sprites.drawSprite(g, constants131[132], posX, y, constants131[1], constants131[125]);
        }
        if (isNonZero(canTurn ? 1 : 0)) {
            int phase;
            // The tick phase modulo constants131[44] picks one of three sprites; phases matching
            // none of the tested values draw nothing that tick.
            if (isNonZero(phase = GameScreen.tickCounter % constants131[44]) && intNotEquals(phase, constants131[0])) {
                if (intNotEquals(phase, constants131[2]) && intNotEquals(phase, constants131[13])) {
                    if (!intNotEquals(phase, constants131[45]) || intEquals(phase, constants131[18])) {
                        Sprites.drawSprite(g, constants131[133], posX, y - height - constants131[18], constants131[1], constants131[13]);
                    }
                } else {
                    Sprites.drawSprite(g, constants131[134], posX, y - height - constants131[18], constants131[1], constants131[13]);
                }
            } else {
                Sprites.drawSprite(g, constants131[135], posX, y - height - constants131[18], constants131[1], constants131[13]);
            }
        }

        if (isNonZero(active2 ? 1 : 0)) {
            // The active2 effect cycles sprites constants131[136] to [139] through four positions
            // around the sprite, in this order: left near the top, right at the top, left at the
            // feet, then right lower down. Phases with no matching case draw nothing.
            int phase = GameScreen.tickCounter % constants131[49];
            if (isZero(phase)) {
                Sprites.drawSprite(g, constants131[136], posX - offsetX / constants131[2], y - height + height / constants131[45], constants131[1], constants131[13]);
            } else if (intEquals(phase, constants131[0])) {
                Sprites.drawSprite(g, constants131[137], posX - offsetX / constants131[2], y - height + height / constants131[45], constants131[1], constants131[13]);
            } else if (intEquals(phase, constants131[2])) {
                Sprites.drawSprite(g, constants131[138], posX - offsetX / constants131[2], y - height + height / constants131[45], constants131[1], constants131[13]);
            } else if (intEquals(phase, constants131[13])) {
                Sprites.drawSprite(g, constants131[139], posX - offsetX / constants131[2], y - height + height / constants131[45], constants131[1], constants131[13]);
            } else if (intEquals(phase, constants131[45])) {
                // From here, the same four sprites repeat on the right edge at the sprite top.
                Sprites.drawSprite(g, constants131[136], posX + offsetX / constants131[2], y - height, constants131[1], constants131[13]);
            } else if (intEquals(phase, constants131[18])) {
                Sprites.drawSprite(g, constants131[137], posX + offsetX / constants131[2], y - height, constants131[1], constants131[13]);
            } else if (intEquals(phase, constants131[44])) {
                Sprites.drawSprite(g, constants131[138], posX + offsetX / constants131[2], y - height, constants131[1], constants131[13]);
            } else if (intEquals(phase, constants131[46])) {
                Sprites.drawSprite(g, constants131[139], posX + offsetX / constants131[2], y - height, constants131[1], constants131[13]);
            } else if (intEquals(phase, constants131[9])) {
                // This group moves to the left edge at foot level, using the bobbed y.
                Sprites.drawSprite(g, constants131[136], posX - offsetX / constants131[2], y, constants131[1], constants131[13]);
            } else if (intEquals(phase, constants131[17])) {
                Sprites.drawSprite(g, constants131[137], posX - offsetX / constants131[2], y, constants131[1], constants131[13]);
            } else if (intEquals(phase, constants131[43])) {
                Sprites.drawSprite(g, constants131[138], posX - offsetX / constants131[2], y, constants131[1], constants131[13]);
            } else if (intEquals(phase, constants131[140])) {
                Sprites.drawSprite(g, constants131[139], posX - offsetX / constants131[2], y, constants131[1], constants131[13]);
            } else if (intEquals(phase, constants131[54])) {
                // The last group sits on the right edge, height / constants131[45] above the feet.
                Sprites.drawSprite(g, constants131[136], posX + offsetX / constants131[2], y - height / constants131[45], constants131[1], constants131[13]);
            } else if (intEquals(phase, constants131[111])) {
                Sprites.drawSprite(g, constants131[137], posX + offsetX / constants131[2], y - height / constants131[45], constants131[1], constants131[13]);
            } else if (intEquals(phase, constants131[118])) {
                Sprites.drawSprite(g, constants131[138], posX + offsetX / constants131[2], y - height / constants131[45], constants131[1], constants131[13]);
            } else if (intEquals(phase, constants131[53])) {
                Sprites.drawSprite(g, constants131[139], posX + offsetX / constants131[2], y - height / constants131[45], constants131[1], constants131[13]);
            }
        }
    }
}
