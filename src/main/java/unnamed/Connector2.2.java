/*
 * Runs a scrollable form screen: each tick scrolls the shared background offset and ticks the text
 * fields, input moves a selected row by keys or pointer and focuses the matching field, and render
 * draws the panel, row labels and fields. Key presses reach only focused fields. The selected row
 * index is shared by onTick, handleInput and the scroll layout, which is realigned to
 * selectedIndex times its scale after each key move. When the channel callback receives code 1,
 * seven field texts are sent in one call and the world's screen is shown.
 */
package unnamed;

public final class Connector2 extends NetworkScreen2 implements ChannelHandler {

    public static Connector2 instance;

    /**
     * Bounds of the panel, in the order x, y, width, height.
     */
    private int left;
    private int hostIndex;
    private int height;
    private int countIndex;

    /**
     * Index of the selected row in the menu.
     */
    private int selectedIndex;

    /**
     * The text fields shown in the panel.
     */
    private TextInputField[] items = new TextInputField[Connector2.constants208[0]];

    /**
     * The labels drawn for each row of the menu.
     */
    private String[] labels;

    /**
     * Scroll layout for the rows; it is reconfigured in every render and realigned to
     * selectedIndex times its scale whenever the selection moves by key.
     */
    public ScrollPhysics menuLayout;
    public static boolean initialized;
    public static boolean accepted;

    /**
     * Every index, step, size and offset in this class is read from this table, so its entries
     * govern layout, wrapping and key handling.
     */
    private static int[] constants208;

    @Override
    public final void onTick() {
        super.onTick();
        // scroll the background and wrap it around
        if (greaterThan(World.backgroundScroll += constants208[4], GameCanvas.screenWidth * constants208[7] + constants208[22])) {
            World.backgroundScroll = constants208[22];
        }
        int lIndex = constants208[2];
        while (lessThan(lIndex, items.length)) {
            items[lIndex].onTick();
            ++lIndex;
        }
        new Connector3();
        Connector3 panelControlResult;
        // When either flag of the frame result holds, the selection follows the layout's state,
        // narrowed by the byte cast, so values outside -128..127 wrap around.
        if (!isZero222((panelControlResult = menuLayout.computeFrame()).connected ? 1 : 0) ||
                isNonZero213(panelControlResult.verbose ? 1 : 0)) {
            selectedIndex = (byte) panelControlResult.state;
        }
        menuLayout.finishFrame();
        // A selection equal to this table entry sets every field's focus to the same flag.
        if (equalsInt(selectedIndex, constants208[194])) {
            int kIndex = constants208[2];
            while (lessThan(kIndex, items.length)) {
                items[kIndex].focused = (constants208[2] != 0);
                ++kIndex;
            }
        }
    }

    /**
     * @param key key that has been pressed
     */
    @Override
    public final void onKeyPressed(int key) {
        super.onKeyPressed(key);

        int jIndex = constants208[2];
        while (lessThan(jIndex, items.length)) {
            // Each focused field gets the key, so if several are focused, each of them handles it.
            if (isNonZero213(items[jIndex].focused ? 1 : 0)) {
                items[jIndex].handleKey(key);
            }
            ++jIndex;
        }
    }

    @Override
    public final void handleInput() {
        if (isNonZero213(GameCanvas.keyStates[constants208[6]] ? 1 : 0)) {
            selectedIndex -= constants208[4];
            // Stepping up from the first row wraps to labels.length, one past the last label
            // index.
            if (isNegative(selectedIndex)) {
                selectedIndex = labels.length;
            }

            // Scrolls so the selected row sits at its offset: row 3 with a scale of 20 aligns to
            // 60.
            menuLayout.alignTo(selectedIndex * menuLayout.scale);
        } else if (isNonZero213(GameCanvas.keyStates[constants208[1]] ? 1 : 0)) {
            selectedIndex += constants208[4];
            // Stepping down past labels.length wraps to the start value.
            if (greaterThan(selectedIndex, labels.length)) {
                selectedIndex = constants208[2];
            }

            menuLayout.alignTo(selectedIndex * menuLayout.scale);
        }

        // move the focus to the field of the selected row
        if (!isZero222(GameCanvas.keyStates[constants208[6]] ? 1 : 0)
                || isNonZero213(GameCanvas.keyStates[constants208[1]] ? 1 : 0)) {
            GameCanvas.clearFlagsA();
            int sIndex = constants208[2];
            while (lessThan(sIndex, items.length)) {
                items[sIndex].focused = (constants208[2] != 0);
                ++sIndex;
            }
            // Rows at or past items.length have no field, so selecting one of them leaves every
            // field with the flag set by the loop above.
            if (lessThan(selectedIndex, items.length)) {
                items[selectedIndex].focused = (constants208[4] != 0);
            }
            menuLayout.alignTo(selectedIndex * menuLayout.scale);
        }

        // Pointer selection applies only inside the panel bounds and while viewLocked holds; if
        // field rectangles overlap, the last field containing the pointer wins.
        if (isNonZero213(GameCanvas.isInRect(left, hostIndex, height, countIndex) ? 1 : 0)) {
            if (isNonZero213(GameCanvas.viewLocked ? 1 : 0)) {
                int tIndex = constants208[2];
                while (lessThan(tIndex, items.length)) {
                    if (isNonZero213(GameCanvas.isInRect(items[tIndex].posX, items[tIndex].posY,
                            items[tIndex].width, items[tIndex].height) ? 1 : 0)) {
                        selectedIndex = tIndex;
                    }
                    ++tIndex;
                }
            }
        }

        // clearFlagsA runs after the superclass call, so the superclass handles input before the
        // flags are cleared.
        super.handleInput();
        GameCanvas.clearFlagsA();
    }

    /**
     * Draws the background, the panel, its labels and its text fields.
     *
     * @param g graphics object to draw on
     */
    @Override
    public final void render(final ScaledCanvas g) {
        g.setColor(constants208[2]);
        g.fillRect(constants208[2], constants208[2],
                GameCanvas.screenWidth, GameCanvas.screenHeight);

        GameCanvas.renderBackground(g);

        Painter.drawFrame(left, hostIndex, height, countIndex, g);

        BitmapFont.backup.drawString(g, Assets.titleLabel,
                GameCanvas.halfWidth, hostIndex + constants208[14],
                constants208[6]);

        // Rows are laid out every frame with the current label count and a fixed row height, in a
        // viewport that starts below the title strip and is shortened by the same amount.
        menuLayout.configure(labels.length, constants208[36], left,
                hostIndex + constants208[41], height, countIndex - constants208[41],
                constants208[4] != 0, constants208[2]);
        menuLayout.drawOffset(g, left, hostIndex + constants208[41],
                height, countIndex - constants208[41]);
        int hIndex = constants208[2];
        while (lessThan(hIndex, labels.length)) {
            // the last label is drawn with a different font
            if (notEqualsInt(hIndex, labels.length - constants208[4])) {
                // Row y is (index + 1) times the row height less a fixed offset, so with row
                // height R the rows sit at R, 2R, 3R and so on, each moved up by the same amount.
                BitmapFont.denary.drawString(g, labels[hIndex], GameCanvas.halfWidth,
                        (hIndex + constants208[4]) * constants208[36] - constants208[18], constants208[6]);
            } else {
                BitmapFont.duodenary.drawString(g, labels[hIndex], GameCanvas.halfWidth,
                        (hIndex + constants208[4]) * constants208[36] - constants208[18], constants208[6]);
            }
            ++hIndex;
        }

        int mIndex = constants208[2];
        while (lessThan(mIndex, items.length)) {
            // Fields paint after the labels so they draw over them, and super.render comes last so
            // its output lands above everything.
            items[mIndex].paintSimple(g);
            ++mIndex;
        }
        super.render(g);
    }

    @Override
    public final void show() {
        super.show();
        // The layout advances only after the superclass show has run.
        menuLayout.advance();
    }

    @Override
    public final void handle(final int sIndex, final Object object) {
        switch (sIndex) {
            case 1:
                // Code 1 sends seven field texts in one call, then sets flagB from the table and
                // shows the world's current screen; every other code is ignored.
                PacketSender.getInstance()
                        .sendSevenStrings(items[constants208[2]].getText(),
                                items[constants208[4]].getText(),
                                items[constants208[6]].getText(),
                                items[constants208[7]].getText(),
                                items[constants208[9]].getText(),
                                items[constants208[10]].getText(),
                                items[constants208[11]].getText());
                GameCanvas.flagB = constants208[2] != 0;
                World.getScreen().show();
                break;
            default:
                break;
        }
    }
}
