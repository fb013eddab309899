package app.net10;

public final class AppState2 extends GameController implements Dispatcher {
    public static AppState2 instance;
    private int offsetX4;
    private int offsetY;
    private int bufferSize;
    private int height;
    private int scrollOffset;
    /**
     * The array length is read from constants180 when the field is initialised, so constants180
     * must be filled before any AppState2 is constructed.
     */
    private TextInput[] entries2 = new TextInput[AppState2.constants180[0]];
    private String[] labels;
    public ScrollView listener;
    public static boolean ready, authenticated73;
    private static int[] constants180;

    @Override
    public final void onTick() {
        super.onTick();
        // background scroll wraps around after passing the screen width span
        if (isGreater(Viewport.backgroundScroll += constants180[4], GameCanvas.screenWidth * constants180[7] + constants180[22])) {
            Viewport.backgroundScroll = constants180[22];
        }
        int n2 = constants180[2];
        while (isLess(n2, this.entries2.length)) {
            this.entries2[n2].update();
            ++n2;
        }
        new ScrollState();
        ScrollState item;
        if (!isZero((item = this.listener.currentState()).active ? 1 : 0) || isNonZero(item.ready ? 1 : 0)) {
            // The byte cast keeps only the low eight bits of status, so scrollOffset gets a value
            // between -128 and 127.
            this.scrollOffset = (byte) item.status;
        }
        this.listener.tick();
        // When the selection lands on this index, no text field keeps keyboard focus.
        if (isEqual(this.scrollOffset, constants180[194])) {
            int n = constants180[2];
            while (isLess(n, this.entries2.length)) {
                this.entries2[n].focused = constants180[2] != 0;
                ++n;
            }
        }
    }

    @Override
    public final void onKey(int keyCode) {
        super.onKey(keyCode);
        int n = constants180[2];
        while (isLess(n, this.entries2.length)) {
            if (isNonZero(this.entries2[n].focused ? 1 : 0)) {
                this.entries2[n].handleKey(keyCode);
            }
            ++n;
        }
    }

    @Override
    public final void processInput() {
        if (isNonZero(GameCanvas.pressedKeys[constants180[6]] ? 1 : 0)) {
            this.scrollOffset -= constants180[4];
            // The selection wraps to labels.length rather than labels.length - 1, so its range is
            // 0 to labels.length inclusive.
            if (isNegative(this.scrollOffset)) {
                this.scrollOffset = this.labels.length;
            }
            this.listener.setTarget(this.scrollOffset * this.listener.itemHeight);
        }
        else if (isNonZero(GameCanvas.pressedKeys[constants180[1]] ? 1 : 0)) {
            this.scrollOffset += constants180[4];
            if (isGreater(this.scrollOffset, this.labels.length)) {
                this.scrollOffset = constants180[2];
            }
            this.listener.setTarget(this.scrollOffset * this.listener.itemHeight);
        }
        // Keys are cleared here so one arrow press moves the selection only once.
        if (!isZero(GameCanvas.pressedKeys[constants180[6]] ? 1 : 0) || isNonZero(GameCanvas.pressedKeys[constants180[1]] ? 1 : 0)) {
            GameCanvas.clearPressedKeys();
            int n = constants180[2];
            while (isLess(n, this.entries2.length)) {
                this.entries2[n].focused = constants180[2] != 0;
                ++n;
            }
            // The selection can point past the last field, and in that case every field stays
            // unfocused.
            if (isLess(this.scrollOffset, this.entries2.length)) {
                this.entries2[this.scrollOffset].focused = (constants180[4] != 0);
            }
            this.listener.setTarget(this.scrollOffset * this.listener.itemHeight);
        }
        if (isNonZero(GameCanvas.checkUnitHit(this.offsetX4, this.offsetY, this.bufferSize, this.height) ? 1 : 0)) {
            if (isNonZero(GameCanvas.pointerReleased ? 1 : 0)) {
                int n = constants180[2];
                while (isLess(n, this.entries2.length)) {
                    if (isNonZero(GameCanvas.checkUnitHit(this.entries2[n].cursorX, this.entries2[n].cursorY, this.entries2[n].width, this.entries2[n].height) ? 1 : 0)) {
                        // Only the selection changes here. If several fields are hit, the highest
                        // index wins.
                        this.scrollOffset = n;
                    }
                    ++n;
                }
            }
        }
        super.processInput();
        // Keys are cleared after the superclass has handled input, so the superclass still sees
        // this frame's keys.
        GameCanvas.clearPressedKeys();
    }

    @Override
    public final void paint(final ScaledGraphics g) {
        g.setColor(constants180[2]);
        g.fillRectScaled(constants180[2], constants180[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.drawBackground(g);
        Renderer.drawPanel(this.offsetX4, this.offsetY, this.bufferSize, this.height, g);
        BitmapFont.titleFont.drawString(g, Labels.formTitle, GameCanvas.tileWidth, this.offsetY + constants180[14], constants180[6]);
        this.listener.configure(this.labels.length, constants180[36], this.offsetX4, this.offsetY + constants180[41], this.bufferSize, this.height - constants180[41], constants180[4] != 0, constants180[2]);
        this.listener.renderOffset(g, this.offsetX4, this.offsetY + constants180[41], this.bufferSize, this.height - constants180[41]);
        for (int n = constants180[2]; isLess(n, this.labels.length); ++n) {
            // Only the last label is drawn with fontL.
            if (isNotEqual(n, this.labels.length - constants180[4])) {
                BitmapFont.fontJ.drawString(g, this.labels[n], GameCanvas.tileWidth, (n + constants180[4]) * constants180[36] - constants180[18], constants180[6]);
            }
            else {
                BitmapFont.fontL.drawString(g, this.labels[n], GameCanvas.tileWidth, (n + constants180[4]) * constants180[36] - constants180[18], constants180[6]);
            }
        }
        for (int i = constants180[2]; isLess(i, this.entries2.length); ++i) {
            this.entries2[i].renderText(g);
        }
        // The superclass paints last, so its output lies over the form.
        super.paint(g);
    }

    @Override
    public final void enter() {
        super.enter();
        this.listener.reset();
    }

    @Override
    public final void dispatch(final int actionId, final Object o) {
        switch (actionId) {
            case 1: {
                // Seven fields are read by index, so entries2 must be longer than the largest
                // index used.
                ServerLink5.getInstance().sendSevenStrings(this.entries2[constants180[2]].getText(), this.entries2[constants180[4]].getText(), this.entries2[constants180[6]].getText(), this.entries2[constants180[7]].getText(), this.entries2[constants180[9]].getText(), this.entries2[constants180[10]].getText(), this.entries2[constants180[11]].getText());
                GameCanvas.soundMode = (constants180[2] != 0);
                Viewport.getInstance().open();
                break;
            }
            default:
                break;
        }
    }

}
