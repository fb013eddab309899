package app.net10;

public final class Actor extends ChatClient2 {

    public boolean canMove;

    public int height;

    public boolean hasPathA;

    private long startTime = 0L;

    public boolean active = Actor.constants177[0] != 0;

    private static int[] constants177;

    private byte bobIndex;

    private int animIndex;

    private int animCounter;

    public boolean blocked;

    public int offsetX;

    public int posX, posY;

    public boolean active3;

    public boolean active4;

    public boolean flagP;

    public int facing = Actor.constants177[0];

    public int speed;

    public short iconId;

    public int alive;

    public int animType;

    public int state;

    public int targetX;

    public int targetY;

    public static SocketClient6[] frames;

    public final void draw(ScaledGraphics g) {
        if (!isBlocked()) {
            return;
        }

        int baseY = this.posY;

        if (animType == constants177[114] || animType == constants177[115] || animType == constants177[116]
                || animType == constants177[117]) {
            bobIndex += constants177[0];
            if (bobIndex >= Session.bobOffsets.length - constants177[0]) {
                bobIndex = (byte) constants177[1];
            }
        }

        if (bobIndex >= constants177[3]) {
            baseY += Session.bobOffsets[bobIndex];
        }

        final SocketClient6 frameSet = frames[animType];
        if (!active4) {
            if (this.offsetX == 0) {
                this.offsetX = ScaledGraphics.getScaledWidth(frameSet.images[constants177[1]]);
            }
            if (height == 0) {
                height = ScaledGraphics.getScaledHeight(frameSet.images[constants177[1]]);
            }
        } else {
            this.offsetX = constants177[63];
            height = constants177[63];
        }

        drawOverlay(g, posX, baseY, constants177[1]);

        try {
            final int drawMode = facing > 0 ? constants177[1] : constants177[2];

            int bannerDrawMode = drawMode;
            if (animType == constants177[119]) {
                bannerDrawMode = constants177[1];
            }
            if ((animType == constants177[14] || animType == constants177[15]) && state == constants177[0]) {
                final long now = System.currentTimeMillis();
                if (now - startTime < 400L) {
                    g.drawRegionScaled(
                            frameSet.images[animIndex],
                            constants177[1],
                            constants177[1],
                            ScaledGraphics.getScaledWidth(frameSet.images[animIndex]),
                            ScaledGraphics.getScaledHeight(frameSet.images[animIndex]),
                            bannerDrawMode,
                            posX,
                            baseY,
                            Colors.DEFAULT_ANCHOR);
                } else if (now - startTime < 800L) {
                    g.drawRegionScaled(
                            frameSet.images[animIndex],
                            constants177[1],
                            constants177[1],
                            ScaledGraphics.getScaledWidth(frameSet.images[animIndex]),
                            constants177[13] * ScaledGraphics.getScaledHeight(frameSet.images[animIndex])
                                    / constants177[18],
                            bannerDrawMode,
                            posX,
                            baseY,
                            Colors.DEFAULT_ANCHOR);
                } else if (now - startTime < 1200L) {
                    g.drawRegionScaled(
                            frameSet.images[animIndex],
                            constants177[1],
                            constants177[1],
                            ScaledGraphics.getScaledWidth(frameSet.images[animIndex]),
                            ScaledGraphics.getScaledHeight(frameSet.images[animIndex]) / constants177[13],
                            bannerDrawMode,
                            posX,
                            baseY,
                            Colors.DEFAULT_ANCHOR);
                }

                if (GameCanvas.frameTick % constants177[9] < constants177[2]) {
                    TileSheet2.drawTileCached(g, constants177[120], posX, baseY, constants177[1], Colors.DEFAULT_ANCHOR);
                } else if (GameCanvas.frameTick % constants177[9] < constants177[45]) {
                    TileSheet2.drawTileCached(g, constants177[121], posX, baseY, constants177[1], Colors.DEFAULT_ANCHOR);
                } else if (GameCanvas.frameTick % constants177[9] < constants177[44]) {
                    TileSheet2.drawTileCached(g, constants177[122], posX, baseY, constants177[1], Colors.DEFAULT_ANCHOR);
                }
            } else if (active4) {

                if (getFrameSet().rects != null) {
                    if (animType < constants177[113]) {
                        final Block block = getFrameSet().rects[animIndex];

                        for (int i = constants177[1]; i < block.offsetX.length; i++) {
                            final SocketClient6 set = getFrameSet();
                            final int rectNumber = block.frameIndices[i];
                            final ConnectionWorker5 rect = set.records[rectNumber];

                            if (facing > 0) {
                                g.drawRegionScaled(
                                        getFrameSet().images[constants177[1]],
                                        rect.x,
                                        rect.y,
                                        rect.width,
                                        rect.height,
                                        constants177[1],
                                        posX + block.offsetX[i],
                                        baseY + block.offsetY[i] - constants177[0],
                                        constants177[52]);
                            } else {
                                g.drawRegionScaled(
                                        getFrameSet().images[constants177[1]],
                                        rect.x,
                                        rect.y,
                                        rect.width,
                                        rect.height,
                                        constants177[2],
                                        posX - block.offsetX[i],
                                        baseY + block.offsetY[i] - constants177[0],
                                        constants177[47]);
                            }
                        }
                    } else {
                        try {
                            if (GameCanvas.frameTick % constants177[2] == 0 && state != constants177[13]) {
                                animCounter += constants177[0];
                                if (animCounter >= getFrameSet().frameSequence.length - constants177[0]) {
                                    animCounter = constants177[1];
                                }
                                animIndex = getFrameSet().frameSequence[animCounter];
                            }
                            final Block block = getFrameSet().rects[animIndex];
                            for (int i = constants177[1]; i < block.offsetX.length; i++) {
                                if (block.visibleFlags[i] != 0) {
                                    final SocketClient6 set = getFrameSet();
                                    final ConnectionWorker5 rect = set.records[block.frameIndices[i]];
                                    int srcX = rect.x;
                                    int srcY = rect.y;
                                    int srcWidth = rect.width;
                                    int srcHeight = rect.height;
                                    int dx = block.offsetX[i];
                                    final int dy = block.offsetY[i];

                                    // clip the source rectangle to the sheet
                                    if (srcX >= getFrameSet().images[constants177[1]].getWidth()) {
                                        srcX = constants177[1];
                                    }
                                    if (srcY >= getFrameSet().images[constants177[1]].getHeight()) {
                                        srcY = constants177[1];
                                    }
                                    if (srcX + srcWidth >= getFrameSet().images[constants177[1]].getWidth()) {
                                        srcWidth = getFrameSet().images[constants177[1]].getWidth() - srcX;
                                    }
                                    if (srcY + srcHeight >= getFrameSet().images[constants177[1]].getHeight()) {
                                        srcHeight = getFrameSet().images[constants177[1]].getHeight() - srcY;
                                    }

                                    int flip = block.flips[i] == constants177[0] ? constants177[2] : constants177[1];
                                    if (facing == constants177[0]) {
                                        if (flip == constants177[2]) {
                                            flip = constants177[1];
                                            dx += srcWidth;
                                        } else {
                                            flip = constants177[2];
                                            dx = -(dx + srcWidth);
                                        }
                                    }
                                    g.drawRegionScaled(
                                            getFrameSet().images[constants177[1]],
                                            srcX,
                                            srcY,
                                            srcWidth,
                                            srcHeight,
                                            flip,
                                            posX + dx,
                                            posY + dy,
                                            constants177[1]);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.err.println(
                                StringCodec.decode(
                                        StringCodec.decode(StringCodec.decode("", "")),
                                        StringCodec.decode(StringCodec.decode("", ""))) + this.animType);
                        }
                        drawMirrored(g);
                    }
                }
            } else if (animType == constants177[4] && state != constants177[9]) {
                g.drawRegionScaled(
                        frameSet.images[this.animIndex],
                        constants177[1],
                        constants177[1],
                        ScaledGraphics.getScaledWidth(frameSet.images[this.animIndex]),
                        ScaledGraphics.getScaledHeight(frameSet.images[this.animIndex]),
                        bannerDrawMode,
                        posX,
                        baseY,
                        Colors.DEFAULT_ANCHOR);
            } else {
                g.drawRegionScaled(
                        frameSet.images[this.animIndex],
                        constants177[1],
                        constants177[1],
                        ScaledGraphics.getScaledWidth(frameSet.images[this.animIndex]),
                        ScaledGraphics.getScaledHeight(frameSet.images[this.animIndex]),
                        bannerDrawMode,
                        posX,
                        baseY,
                        Colors.DEFAULT_ANCHOR);
            }

            drawTopOverlay(g, posX, baseY, constants177[1]);

        } catch (Exception e) {
            e.printStackTrace();
        }

        final int bannerTopY = baseY;
        int bannerTitleAppearY = bannerTopY;
        if (Session.getInstance().backgroundImage != null
                && Session.getInstance().backgroundImage.equals(this)
                && state != constants177[0]) {
            if (active4) {
                int maxHealth = speed > alive ? speed : alive;
                int maxBarWidth = offsetX;
                int curBarWidth = (int) (100L * alive / maxHealth);

                int barHeight = constants177[45];
                boolean flag = (iconId == constants177[0]) || (iconId == constants177[2])
                        || (iconId == constants177[13]);
                if (flag || active4) {
                    barHeight = constants177[44];
                    maxBarWidth += (maxBarWidth / constants177[2]);
                }

                maxBarWidth += 2;
                curBarWidth = maxBarWidth * curBarWidth / constants177[10];

                if (curBarWidth < constants177[2]) {
                    curBarWidth = constants177[2];
                }

                if (animType == constants177[73] || animType == constants177[79]) {
                    bannerTitleAppearY = bannerTopY - constants177[52];
                }
                if (animType == constants177[57] || animType == constants177[85]) {
                    TileSheet2.drawTileCached(
                            g, constants177[124], posX, bannerTitleAppearY - height, constants177[1], constants177[125]);
                } else {
                    g.setColor(constants177[123]);
                    g.fillRectScaled(
                            posX - (maxBarWidth / constants177[2]) - constants177[0],
                            bannerTitleAppearY - height - constants177[54],
                            maxBarWidth,
                            barHeight);
                    g.setColor(getFacing());
                    g.fillRectScaled(
                            posX - (maxBarWidth / constants177[2]) - constants177[0],
                            bannerTitleAppearY - height - constants177[54],
                            curBarWidth,
                            barHeight);
                    g.setColor(constants177[1]);
                    g.drawRectScaled(
                            posX - (maxBarWidth / constants177[2]) - constants177[0],
                            bannerTitleAppearY - height - constants177[54],
                            maxBarWidth,
                            barHeight);
                }

            } else {
                int maxHealth = speed > alive ? speed : alive;
                int maxBarWidth = offsetX;
                int curBarWidth = (int) (100L * alive / maxHealth);

                if (animType >= constants177[56]) {
                    maxBarWidth = offsetX / constants177[2];
                }

                int barHeight = constants177[45];
                boolean flag = (iconId == constants177[0]) || (iconId == constants177[2])
                        || (iconId == constants177[13]);
                if (flag || active4) {
                    barHeight = constants177[44];
                    maxBarWidth += (maxBarWidth / constants177[2]);
                }

                maxBarWidth += 2;
                curBarWidth = maxBarWidth * curBarWidth / constants177[10];

                if (curBarWidth < constants177[2]) {
                    curBarWidth = constants177[2];
                }

                if (animType == constants177[73] || animType == constants177[79]) {
                    bannerTitleAppearY = bannerTopY - constants177[52];
                }
                if (animType == constants177[57] || animType == constants177[85]) {
                    TileSheet2.drawTileCached(
                            g, constants177[124], posX, bannerTitleAppearY - height, constants177[1], constants177[125]);
                } else {
                    g.setColor(constants177[123]);
                    g.fillRectScaled(
                            posX - (maxBarWidth / constants177[2]) - constants177[0],
                            bannerTitleAppearY - height - constants177[54],
                            maxBarWidth,
                            barHeight);
                    g.setColor(getFacing());
                    g.fillRectScaled(
                            posX - (maxBarWidth / constants177[2]) - constants177[0],
                            bannerTitleAppearY - height - constants177[54],
                            curBarWidth,
                            barHeight);
                    g.setColor(constants177[1]);
                    g.drawRectScaled(
                            posX - (maxBarWidth / constants177[2]) - constants177[0],
                            bannerTitleAppearY - height - constants177[54],
                            maxBarWidth,
                            barHeight);
                }
            }

            if (iconId > 0) {
                if (iconId == constants177[0]) {
                    BitmapFont.fontJ
                            .drawShadowString(
                                    g,
                                    Labels.iconNames[iconId],
                                    posX,
                                    bannerTitleAppearY - height - constants177[126],
                                    constants177[2],
                                    BitmapFont.fontK);
                } else if (iconId == constants177[2]) {
                    BitmapFont.fontJ
                            .drawShadowString(
                                    g,
                                    Labels.iconNames[iconId],
                                    posX,
                                    bannerTitleAppearY - height - constants177[126],
                                    constants177[2],
                                    BitmapFont.fontK);
                } else if (iconId == constants177[13]) {
                    BitmapFont.fontH
                            .drawShadowString(
                                    g,
                                    Labels.iconNames[iconId],
                                    posX,
                                    bannerTitleAppearY - height - constants177[126],
                                    constants177[2],
                                    BitmapFont.fontK);
                }
                if (flagP) {
                    TileSheet2.drawTileCached(
                            g,
                            constants177[127],
                            posX,
                            bannerTitleAppearY - height - constants177[128],
                            constants177[1],
                            constants177[125]);
                }
            } else if (flagP) {
                TileSheet2.drawTileCached(
                        g,
                        constants177[127],
                        posX,
                        bannerTitleAppearY - height - constants177[53],
                        constants177[1],
                        constants177[125]);
            }
        } else if (iconId > 0) {
            if (iconId == constants177[0]) {
                BitmapFont.fontJ
                        .drawShadowString(
                                g,
                                Labels.iconNames[iconId],
                                posX,
                                bannerTopY - height - constants177[52],
                                constants177[2],
                                BitmapFont.fontK);
            } else if (iconId == constants177[2]) {
                BitmapFont.fontJ
                        .drawShadowString(
                                g,
                                Labels.iconNames[iconId],
                                posX,
                                bannerTopY - height - constants177[52],
                                constants177[2],
                                BitmapFont.fontK);
            } else if (iconId == constants177[13]) {
                BitmapFont.fontH
                        .drawShadowString(
                                g,
                                Labels.iconNames[iconId],
                                posX,
                                bannerTopY - height - constants177[52],
                                constants177[2],
                                BitmapFont.fontK);
            }
            if (flagP) {
                TileSheet2.drawTileCached(
                        g,
                        constants177[127],
                        posX,
                        bannerTopY - height - constants177[129],
                        constants177[1],
                        constants177[125]);
            }
        } else if (flagP) {
            TileSheet2.drawTileCached(
                    g,
                    constants177[127],
                    posX,
                    bannerTopY - height - constants177[18],
                    constants177[1],
                    constants177[125]);
        }

        if (canMove) {
            if (GameCanvas.frameTick % constants177[2] == 0) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[130],
                                posX,
                                bannerTopY - (height / constants177[2]),
                                constants177[1],
                                constants177[13]);
            } else {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[131],
                                posX,
                                bannerTopY - (height / constants177[2]),
                                constants177[1],
                                constants177[13]);
            }
        }
        if (hasPathA) {
            TileSheet2
                    .drawTileCached(
                            g,
                            constants177[132],
                            posX,
                            bannerTopY,
                            constants177[1],
                            constants177[125]);
        }
        if (blocked) {
            int frame = GameCanvas.frameTick % constants177[44];
            if (frame != 0 && frame != constants177[0]) {
                if ((frame == constants177[2]) || (frame == constants177[13])) {
                    TileSheet2
                            .drawTileCached(
                                    g,
                                    constants177[134],
                                    posX,
                                    bannerTopY - height - constants177[18],
                                    constants177[1],
                                    constants177[13]);
                } else if ((frame == constants177[45]) || (frame == constants177[18])) {
                    TileSheet2
                            .drawTileCached(
                                    g,
                                    constants177[133],
                                    posX,
                                    bannerTopY - height - constants177[18],
                                    constants177[1],
                                    constants177[13]);
                }
            } else {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[135],
                                posX,
                                bannerTopY - height - constants177[18],
                                constants177[1],
                                constants177[13]);
            }
        }
        if (active3) {

            int frame = GameCanvas.frameTick % constants177[49];
            if (frame == 0) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[136],
                                posX - (offsetX / constants177[2]),
                                bannerTopY - height + (height / constants177[45]),
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[0]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[137],
                                posX - (offsetX / constants177[2]),
                                bannerTopY - height + (height / constants177[45]),
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[2]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[138],
                                posX - (offsetX / constants177[2]),
                                bannerTopY - height + (height / constants177[45]),
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[13]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[139],
                                posX - (offsetX / constants177[2]),
                                bannerTopY - height + (height / constants177[45]),
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[45]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[136],
                                posX + (offsetX / constants177[2]),
                                bannerTopY - height,
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[18]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[137],
                                posX + (offsetX / constants177[2]),
                                bannerTopY - height,
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[44]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[138],
                                posX + (offsetX / constants177[2]),
                                bannerTopY - height,
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[46]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[139],
                                posX + (offsetX / constants177[2]),
                                bannerTopY - height,
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[9]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[136],
                                posX - (offsetX / constants177[2]),
                                bannerTopY,
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[17]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[137],
                                posX - (offsetX / constants177[2]),
                                bannerTopY,
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[43]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[138],
                                posX - (offsetX / constants177[2]),
                                bannerTopY,
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[140]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[139],
                                posX - (offsetX / constants177[2]),
                                bannerTopY,
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[54]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[136],
                                posX + (offsetX / constants177[2]),
                                bannerTopY - (height / constants177[45]),
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[111]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[137],
                                posX + (offsetX / constants177[2]),
                                bannerTopY - (height / constants177[45]),
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[118]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[138],
                                posX + (offsetX / constants177[2]),
                                bannerTopY - (height / constants177[45]),
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[53]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[139],
                                posX + (offsetX / constants177[2]),
                                bannerTopY - (height / constants177[45]),
                                constants177[1],
                                constants177[13]);
            }
        }

    }

}
