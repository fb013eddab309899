/*
 * Drives a scrollable list or grid viewport from pointer input and, separately, loads game data
 * from a server in a blocking retry loop. For scrolling, configure sets the viewport rectangle and
 * scroll bounds, each processInput call turns GameCanvas pointer state into drag, tap, long-press
 * and fling results, step eases the drawn offset toward its target and decays any fling, and
 * applyClip clips and translates the graphics to the scrolled view. The instance keeps a two-stage
 * offset: target for where the view is heading and scroll for what is drawn. loadFromServer works
 * on static flags shared with the rest of the client, repeats a connection pass until one
 * succeeds, and then fills RecordTable, Results and entries. Most numeric settings are read from
 * the constants array, which the static initializer fills before any instance can exist.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds per-view scroll state in instance fields and the server-load flags in statics, so every
 * instance shares the same load state while each keeps its own offsets.
 */
public final class GameClient2 {
    /**
     * Offset the view is heading toward; drags and flings keep it within 0 to maxScrollX/Y, and
     * step eases scrollX/Y after it.
     */
    private int targetX;
    private int targetY;
    /**
     * Offset actually used for drawing by applyClip. During a drag it follows the finger without
     * clamping, so it can go below 0 or above the maximum, which is what triggers the half-speed
     * rule and the spring back on release.
     */
    public int scrollX;
    public int scrollY;
    /**
     * Last easing increment in sixteenths of a pixel: four times the remaining distance, so each
     * step covers a quarter of it.
     */
    private int stepX;
    private int stepY;
    /**
     * Fractional sixteenths carried between easing steps; masked to 0..15 after each step so only
     * whole pixels reach scrollX/Y.
     */
    private int remainderX;
    private int remainderY;
    /**
     * Top-left corner of the viewport, used for the hit test that starts a drag and for turning a
     * pointer position into an item index.
     */
    public int originX;
    public int originY;
    /**
     * Viewport size; with the origin it forms the hit rectangle and the clip, and the extent along
     * the scroll axis is subtracted from the content length in configure.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Largest allowed target offset; configure never leaves it negative, so content shorter than
     * the view clamps every target to 0.
     */
    private int maxScrollX;
    private int maxScrollY;
    /**
     * Shared reference to a scroller; within this class it is only ever cleared, by clears.
     */
    public static GameClient2 instance;
    /**
     * Counts processInput calls while a drag is held; above 5 with the pointer unmoved, the hold
     * counts as a long press.
     */
    private int holdTicks;
    /**
     * Pointer coordinate on the scroll axis at press time. Set to -1000 once a selection is made,
     * so the long-press test, which needs the pointer to equal it, cannot fire again in the same
     * drag, and the release tap test, which needs the pointer within 20 of it, fails unless the
     * pointer is near -1000.
     */
    private int pressPosition;
    // Last pointer positions, newest first; used to estimate the fling speed.
    private int[] pointerHistory = new int[constants[0]];
    /**
     * True from a press inside the viewport until its release is handled; while true, step neither
     * flings nor eases.
     */
    private boolean dragging;
    /**
     * Set when the press landed while a fling was running; such a press only halts the fling and
     * never selects or starts a new fling on release.
     */
    private boolean stoppedFling;
    /**
     * Fling speed in hundredths of a pixel per step; a release sets it to -1000, 0 or 1000, and
     * step moves the target by velocity / 100 each call.
     */
    private int velocity;
    /**
     * Item index chosen by a tap or long press, or -1 for none.
     */
    private int selectedIndex;
    /**
     * Item pitch in pixels, used on both axes; processInput divides by it, so it must be nonzero
     * before any selection is computed.
     */
    public int itemSize;
    /**
     * Grid column count; only vertical mode reads it, and only a value above 1 switches to grid
     * mapping.
     */
    private int columns;
    /**
     * Scroll axis, vertical when true; this initializer reads constants, which is why the static
     * block must run before any instance is built.
     */
    private boolean vertical = constants[1] != 0;
    /**
     * Keeps loadFromServer looping; the method sets it false only after a complete successful
     * load.
     */
    public static boolean loading;
    /**
     * Whether the server's first reply matched the expected text; while false, each pass sends the
     * greeting before reading.
     */
    public static boolean accepted;
    /**
     * Receives the trimmed entry strings of a successful load; created by initStatics and nulled
     * by clears.
     */
    public static MessageList entries;
    /**
     * Set once the greeting has been written; until then each pass of loadFromServer calls
     * GameCanvas.showExit before sleeping.
     */
    public static boolean greetingSent;
    /**
     * Table of numeric settings read throughout; filled by initConstants and nulled by clears,
     * after which any method or field initializer that indexes it throws.
     */
    private static int[] constants;

    static {
        Static.regClass(126);
        // Must run before any instance is built, because the pointerHistory and vertical
        // initializers index constants.
        initStatics();
    }

    /**
     * Zeroes target, scroll, easing step, remainder, scroll bound and view size on both axes,
     * leaving origin, itemSize, columns, velocity, drag state and selection as they were. With
     * both bounds at 0, every later target clamps to 0 until configure runs again.
     */
    public final void reset() {
        targetX = constants[2];
        targetY = constants[2];
        scrollX = constants[2];
        scrollY = constants[2];
        stepX = constants[2];
        stepY = constants[2];
        remainderX = constants[2];
        remainderY = constants[2];
        maxScrollX = constants[2];
        maxScrollY = constants[2];
        viewWidth = constants[2];
        viewHeight = constants[2];
    }

    /**
     * Clips to the given rectangle one pixel shorter than height, then translates by the negative
     * of the offset Graphics2 reports and by the negative scroll offset, so content drawn at its
     * content coordinates appears scrolled inside the clip.
     */
    public final void applyClip(Graphics2 graphics, int x, int y, int width, int height) {
        graphics.setClip(x, y, width, height - constants[1]);
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.translate(-scrollX, -scrollY);
    }

    /**
     * Same steps as the other overload, using the viewport stored by configure.
     */
    public final void applyClip(Graphics2 graphics) {
        graphics.setClip(originX, originY, viewWidth, viewHeight - constants[1]);
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.translate(-scrollX, -scrollY);
    }

    /**
     * Reads GameCanvas pointer state and returns a new result with the selected index (-1 for
     * none), whether this call completed a tap or long-press release, and whether a drag is still
     * in progress. Press and move handling runs while GameCanvas.repaintPending is set; release
     * handling runs when GameCanvas.fullRepaint is set during a drag, and clears that flag. Only
     * the coordinate on the scroll axis drives dragging and flinging; the other coordinate only
     * feeds the grid index.
     */
    public final ConnectionClient processInput() {
        int delta;
        // Vertical mode: rows scroll along y, and with columns above 1 the index maps into a grid.
        if (isNonZero(vertical ? 1 : 0)) {
            // Local copies of the viewport used by the hit test and the index math below.
            int left = originX;
            int top = originY;
            int width = viewWidth;
            int height = viewHeight;
            if (isNonZero(GameCanvas.repaintPending ? 1 : 0)) {
                // A press begins only when no drag is active and the pointer lies inside the
                // viewport; a press elsewhere leaves all state alone.
                if (isZero(dragging ? 1 : 0)
                        && isNonZero(GameCanvas.isPointInRect(left, top, width, height) ? 1 : 0)) {
                    // Filling every history slot with the press position makes a release without
                    // movement estimate zero speed instead of mixing in samples from an earlier
                    // drag.
                    for (int slot = constants[2]; isLess(slot, pointerHistory.length); ++slot) {
                        pointerHistory[slot] = GameCanvas.viewY;
                    }

                    pressPosition = GameCanvas.viewY;
                    dragging = constants[1] != 0;
                    // A new press drops any previous selection.
                    selectedIndex = constants[3];
                    // wasFlinging is computed before velocity is cleared, so it records whether
                    // this press interrupted a fling.
                    int wasFlinging;
                    if (isNonZero(velocity)) {
                        wasFlinging = constants[1];
                    } else {
                        wasFlinging = constants[2];
                    }

                    stoppedFling = (wasFlinging & 1) != 0;
                    // Clearing velocity makes step stop the fling as soon as the press lands.
                    velocity = constants[2];
                } else if (isNonZero(dragging ? 1 : 0)) {
                    // Counts calls of this hold; the release step resets it.
                    holdTicks += constants[1];
                    // Long press: after more than 5 held calls with viewY exactly at the press
                    // position, and only if the press did not stop a fling, the item under the
                    // pointer is picked once.
                    if (isGreater(holdTicks, constants[4]) && isEqual(pressPosition, GameCanvas.viewY)
                            && isZero(stoppedFling ? 1 : 0)) {
                        pressPosition = constants[5];
                        if (isGreater(columns, constants[1])) {
                            // Grid index from the pointer's content position. Example: itemSize
                            // 40, top 100, targetY 120 and viewY 150 give row (120 + 50) / 40 = 4;
                            // left 10, targetX 0 and viewX 90 give column 80 / 40 = 2; with 3
                            // columns the index is 4 * 3 + 2 = 14.
                            int row = (targetY + GameCanvas.viewY - top) / itemSize;
                            int column = (targetX + GameCanvas.viewX - left) / itemSize;
                            selectedIndex = row * columns + column;
                        } else {
                            // Single-column list: the row alone is the index.
                            selectedIndex = (targetY + GameCanvas.viewY - top) / itemSize;
                        }
                    }

                    // delta is the travel since the previous sample; any movement clears a pending
                    // selection, so a long press turns back into a scroll once the pointer moves.
                    if (isNonZero(delta = GameCanvas.viewY - pointerHistory[constants[2]])
                            && isNotEqual(selectedIndex, constants[3])) {
                        selectedIndex = constants[3];
                    }

                    // Shifts samples one slot toward the end, dropping the oldest, so slot 0 can
                    // take the newest position.
                    for (int slot = pointerHistory.length - constants[1]; isPositive(slot); --slot) {
                        pointerHistory[slot] = pointerHistory[slot - constants[1]];
                    }

                    // Newest sample goes in slot 0; the release step compares the final pointer
                    // against it.
                    pointerHistory[constants[2]] = GameCanvas.viewY;
                    // The target moves opposite to the pointer and is then clamped, so a release
                    // without a fling always has an in-range resting place. Example: targetY 50
                    // and a move of +8 give 42; a move of -60 with maxScrollY 80 gives 110,
                    // clamped to 80.
                    targetY -= delta;
                    if (isNegative(targetY)) {
                        targetY = constants[2];
                    }

                    if (isGreater(targetY, maxScrollY)) {
                        targetY = maxScrollY;
                    }

                    // Dragging past either edge moves at half speed.
                    if (!isNonNegative(scrollY) || isGreater(scrollY, maxScrollY)) {
                        // Integer division truncates toward zero, so a 3-pixel move past an edge
                        // shifts the view by 1 and a 1-pixel move does not shift it at all.
                        delta /= constants[6];
                    }

                    // scrollY is not clamped here, which is how the view can be dragged past its
                    // bounds.
                    scrollY -= delta;
                }
            }

            // Becomes 1 only when this call handles a tap or a long-press release.
            int tapped = constants[2];
            // Release step: handled once per release, and only if a drag was in progress.
            if (isNonZero(GameCanvas.fullRepaint ? 1 : 0) && isNonZero(dragging ? 1 : 0)) {
                // Travel in the last sample interval, taken before the drag state is cleared.
                int moved = GameCanvas.viewY - pointerHistory[constants[2]];
                GameCanvas.fullRepaint = constants[2] != 0;
                // A tap needs the last-sample travel and the travel since the press both to stay
                // under 20 in size, in either direction, and the press must not have
                // stopped a fling.
                if (isLess(Math.abs(moved), constants[7])
                        && isLess(Math.abs(GameCanvas.viewY - pressPosition), constants[7])
                        && isZero(stoppedFling ? 1 : 0)) {
                    // A tap halts motion and snaps the target to the drawn offset, so the index
                    // below is computed against what is on screen.
                    velocity = constants[2];
                    targetY = scrollY;
                    pressPosition = constants[5];
                    // Same grid mapping as the long-press case, now using the synced targetY.
                    if (isGreater(columns, constants[1])) {
                        int row = (targetY + GameCanvas.viewY - top) / itemSize;
                        int column = (targetX + GameCanvas.viewX - left) / itemSize;
                        selectedIndex = row * columns + column;
                    } else {
                        selectedIndex = (targetY + GameCanvas.viewY - top) / itemSize;
                    }

                    holdTicks = constants[2];
                    tapped = constants[1];
                } else if (isNotEqual(selectedIndex, constants[3]) && isGreater(holdTicks, constants[4])) {
                    holdTicks = constants[2];
                    tapped = constants[1];
                } else if (isEqual(selectedIndex, constants[3]) && isZero(stoppedFling ? 1 : 0)) {
                    // Overscroll only retargets to the nearest bound; step then eases scrollY back
                    // in.
                    if (isNegative(scrollY)) {
                        targetY = constants[2];
                    } else if (isGreater(scrollY, maxScrollY)) {
                        targetY = maxScrollY;
                    } else {
                        // The three sample differences telescope to viewY minus the oldest sample.
                        // Example: samples 300, 290, 280 and viewY 310 give 310 - 280 = 30.
                        int speed = GameCanvas.viewY - pointerHistory[constants[2]]
                                + (pointerHistory[constants[2]] - pointerHistory[constants[1]])
                                + (pointerHistory[constants[1]] - pointerHistory[constants[6]]);
                        int clamped;
                        // Only the direction survives: above 10 becomes 10, below -10 becomes -10,
                        // and anything from -10 to 10 becomes 0, so slow releases never fling.
                        if (isGreater(speed, constants[8])) {
                            clamped = constants[8];
                        } else if (isLess(speed, constants[9])) {
                            clamped = constants[9];
                        } else {
                            clamped = constants[2];
                        }

                        // Velocity opposes the pointer and is scaled by 100: in the example 30
                        // clamps to 10 and velocity becomes -1000, so targetY drops by 10 on the
                        // next step.
                        velocity = -clamped * constants[10];
                    }
                }

                // The drag ends for every release outcome, and holdTicks restarts for the next
                // press.
                dragging = constants[2] != 0;
                holdTicks = constants[2];
                GameCanvas.fullRepaint = constants[2] != 0;
            }

            // A fresh result is built on every call, so callers get a snapshot rather than live
            // state.
            ConnectionClient result = new ConnectionClient();
            result.index = selectedIndex;
            result.tapped = (tapped & 1) != 0;
            // dragging is already false after a release, so the same result that reports the tap
            // also reports the end of the drag.
            result.dragging = dragging;
            return result;
        } else {
            int left = originX;
            int top = originY;
            int width = viewWidth;
            int height = viewHeight;
            // Press, hold and move handling for the row, gated by the same GameCanvas flag as the
            // vertical branch.
            if (isNonZero(GameCanvas.repaintPending ? 1 : 0)) {
                if (isZero(dragging ? 1 : 0)
                        && isNonZero(GameCanvas.isPointInRect(left, top, width, height) ? 1 : 0)) {
                    for (int slot = constants[2]; isLess(slot, pointerHistory.length); ++slot) {
                        // All samples start at the press x, so a release without movement
                        // estimates zero speed.
                        pointerHistory[slot] = GameCanvas.viewX;
                    }

                    pressPosition = GameCanvas.viewX;
                    dragging = constants[1] != 0;
                    selectedIndex = constants[3];
                    int wasFlinging;
                    if (isNonZero(velocity)) {
                        wasFlinging = constants[1];
                    } else {
                        wasFlinging = constants[2];
                    }

                    // Records whether this press interrupted a fling, before the velocity is
                    // cleared.
                    stoppedFling = (wasFlinging & 1) != 0;
                    velocity = constants[2];
                } else if (isNonZero(dragging ? 1 : 0)) {
                    holdTicks += constants[1];
                    // Long press on x: more than 5 held calls with viewX unchanged since the
                    // press, and no fling stopped by the press.
                    if (isGreater(holdTicks, constants[4])
                            && isEqual(pressPosition, GameCanvas.viewX)
                            && isZero(stoppedFling ? 1 : 0)) {
                        pressPosition = constants[5];
                        // Index along the row only. Example: targetX 80, viewX 50, left 10 and
                        // itemSize 40 give (80 + 50 - 10) / 40 = 3.
                        selectedIndex = (targetX + GameCanvas.viewX - left) / itemSize;
                    }

                    // Movement along x clears a pending long-press selection.
                    if (isNonZero(delta = GameCanvas.viewX - pointerHistory[constants[2]])
                            && isNotEqual(selectedIndex, constants[3])) {
                        selectedIndex = constants[3];
                    }

                    for (int slot = pointerHistory.length - constants[1]; isPositive(slot); --slot) {
                        pointerHistory[slot] = pointerHistory[slot - constants[1]];
                    }

                    pointerHistory[constants[2]] = GameCanvas.viewX;
                    // Moves and clamps the target just as the vertical branch does with targetY.
                    targetX -= delta;
                    if (isNegative(targetX)) {
                        targetX = constants[2];
                    }

                    if (isGreater(targetX, maxScrollX)) {
                        targetX = maxScrollX;
                    }

                    // Dragging past either edge moves at half speed.
                    if (!isNonNegative(scrollX) || isGreater(scrollX, maxScrollX)) {
                        // Same halving past either end as the vertical case, truncating toward
                        // zero.
                        delta /= constants[6];
                    }

                    // Unclamped, so the row can be dragged past either end.
                    scrollX -= delta;
                }
            }

            int tapped = constants[2];
            // Release for the horizontal row, handled once per drag.
            if (isNonZero(GameCanvas.fullRepaint ? 1 : 0) && isNonZero(dragging ? 1 : 0)) {
                int moved = GameCanvas.viewX - pointerHistory[constants[2]];
                GameCanvas.fullRepaint = constants[2] != 0;
                // Same 20-unit tap thresholds as the vertical branch, measured along x.
                if (isLess(Math.abs(moved), constants[7])
                        && isLess(Math.abs(GameCanvas.viewX - pressPosition), constants[7])
                        && isZero(stoppedFling ? 1 : 0)) {
                    velocity = constants[2];
                    // Syncs the target to the drawn offset before indexing, as the vertical tap
                    // does.
                    targetX = scrollX;
                    pressPosition = constants[5];
                    selectedIndex = (targetX + GameCanvas.viewX - left) / itemSize;
                    holdTicks = constants[2];
                    tapped = constants[1];
                } else if (isNotEqual(selectedIndex, constants[3]) && isGreater(holdTicks, constants[4])) {
                    holdTicks = constants[2];
                    tapped = constants[1];
                } else if (isEqual(selectedIndex, constants[3]) && isZero(stoppedFling ? 1 : 0)) {
                    if (isNegative(scrollX)) {
                        targetX = constants[2];
                    } else if (isGreater(scrollX, maxScrollX)) {
                        targetX = maxScrollX;
                    } else {
                        // Same telescoping estimate along x: viewX minus the oldest sample.
                        int speed = GameCanvas.viewX - pointerHistory[constants[2]]
                                + (pointerHistory[constants[2]] - pointerHistory[constants[1]])
                                + (pointerHistory[constants[1]] - pointerHistory[constants[6]]);
                        int clamped;
                        if (isGreater(speed, constants[8])) {
                            clamped = constants[8];
                        } else if (isLess(speed, constants[9])) {
                            clamped = constants[9];
                        } else {
                            clamped = constants[2];
                        }

                        // Example: a rightward speed of 25 clamps to 10 and gives velocity -1000,
                        // so targetX falls by 10 on the next step.
                        velocity = -clamped * constants[10];
                    }
                }

                // Ends the drag and restarts the hold count whatever the release outcome was.
                dragging = constants[2] != 0;
                holdTicks = constants[2];
                GameCanvas.fullRepaint = constants[2] != 0;
            }

            ConnectionClient result = new ConnectionClient();
            result.index = selectedIndex;
            result.tapped = (tapped & 1) != 0;
            result.dragging = dragging;
            return result;
        }
    }

    /**
     * Each call advances motion by one step. While a fling is active and no drag is, it moves the
     * target by velocity / 100 and decays velocity by a tenth; then, on each axis whose drawn
     * offset differs from its target and no drag is active, it eases the offset a quarter of the
     * way with sub-pixel carry.
     */
    public final void step() {
        if (isNonZero(velocity) && isZero(dragging ? 1 : 0)) {
            if (isNonZero(vertical ? 1 : 0)) {
                // At velocity 1000 this adds 10; as velocity decays the per-step move shrinks to
                // 9, 8, 7 and so on.
                targetY += velocity / constants[10];
                // At a bound the target is clamped and scrollY is left for the easing below to
                // bring in; inside the range the drawn offset jumps straight to the target so the
                // fling tracks without lag.
                if (isNegative(targetY)) {
                    targetY = constants[2];
                } else if (isGreater(targetY, maxScrollY)) {
                    targetY = maxScrollY;
                } else {
                    scrollY = targetY;
                }
            } else {
                // Same fling motion on the horizontal axis.
                targetX += velocity / constants[10];
                if (isNegative(targetX)) {
                    targetX = constants[2];
                } else if (isGreater(targetX, maxScrollX)) {
                    targetX = maxScrollX;
                } else {
                    scrollX = targetX;
                }
            }

            // Decays by a tenth with truncation toward zero: 1000, 900, 810, 729, 656 and so on
            // down to 105 and then 94.
            velocity = velocity * constants[11] / constants[8];
            // Any value strictly between -100 and 100 ends the fling, so from 1000 it stops on the
            // step that produces 94; negative velocities decay the same way because Java division
            // truncates toward zero.
            if (isLess(velocity, constants[10]) && isGreater(velocity, constants[12])) {
                velocity = constants[2];
            }
        }

        // Ease the scroll offset toward the target, keeping the fractional remainder.
        if (isNotEqual(scrollX, targetX) && isZero(dragging ? 1 : 0)) {
            // Shift binds looser than subtraction, so this is (targetX - scrollX) * 4 sixteenths,
            // a quarter of the distance. Example: target 100, scroll 0 and remainder 0 give 400;
            // scroll gains 400 >> 4 = 25 and the remainder becomes 400 & 15 = 0. Next step: 75 * 4
            // = 300, scroll gains 18 and the remainder keeps 12.
            stepX = targetX - scrollX << constants[6];
            remainderX += stepX;
            // The arithmetic shift rounds toward negative infinity and the mask keeps the
            // remainder in 0..15 even after a negative sum, so easing backward still reaches the
            // target: from 3 toward 0, -12 shifts to -1 and leaves a remainder of 4.
            scrollX += remainderX >> constants[13];
            remainderX &= constants[14];
        }

        // Same easing on the vertical axis; both axes ease whatever the configured scroll
        // direction.
        if (isNotEqual(scrollY, targetY) && isZero(dragging ? 1 : 0)) {
            stepY = targetY - scrollY << constants[6];
            remainderY += stepY;
            scrollY += remainderY >> constants[13];
            remainderY &= constants[14];
        }

    }

    /**
     * Stores the viewport rectangle, item pitch, axis and column count, then sets the bound for
     * the chosen axis to itemCount * itemSize minus the view extent. Example: 12 items of 40 in a
     * 300-high vertical view give 480 - 300 = 180; 5 items give -100, which clamps to 0. The other
     * axis keeps its earlier bound apart from the same clamp, and current target and scroll
     * offsets are not re-clamped here.
     */
    public final void configure(int itemCount, int itemSize, int x, int y, int width, int height, boolean vertical, int columns) {
        originX = x;
        originY = y;
        this.itemSize = itemSize;
        viewWidth = width;
        viewHeight = height;
        this.vertical = vertical;
        this.columns = columns;
        if (isNonZero(vertical ? 1 : 0)) {
            maxScrollY = itemCount * itemSize - height;
        } else {
            maxScrollX = itemCount * itemSize - width;
        }

        if (isNegative(maxScrollY)) {
            maxScrollY = constants[2];
        }

        if (isNegative(maxScrollX)) {
            maxScrollX = constants[2];
        }

    }

    /**
     * Aims the target so an item starting at position sits centred in the view, then clamps it
     * into range; scrollX/Y is left for step to ease toward it. Example: position 400, viewHeight
     * 300 and itemSize 40 give 400 - 260 / 2 = 270, then clamped to maxScrollY.
     */
    public final void setScroll(int position) {
        if (isNonZero(vertical ? 1 : 0)) {
            targetY = position - (viewHeight - itemSize) / constants[6];
            if (isNegative(targetY)) {
                targetY = constants[2];
            }

            if (isGreater(targetY, maxScrollY)) {
                targetY = maxScrollY;
            }
        } else {
            targetX = position - (viewWidth - itemSize) / constants[6];
            if (isNegative(targetX)) {
                targetX = constants[2];
            }

            if (isGreater(targetX, maxScrollX)) {
                targetX = maxScrollX;
            }
        }

    }

    /**
     * Blocks the calling thread, repeating one connection pass after a pause for as long as
     * loading stays true. A pass connects, sends the greeting while the client is not yet
     * accepted, checks the first reply line against an expected text, and on acceptance reads and
     * stores the data block. Any Exception shows a message and leaves loading set so the next pass
     * tries again; only a fully handled load clears loading and ends the loop.
     */
    public static void loadFromServer() {
        while (isNonZero(loading ? 1 : 0)) {
            try {
                // Until a greeting has gone out, each pass starts by calling GameCanvas.showExit.
                if (isZero(greetingSent ? 1 : 0)) {
                    GameCanvas.showExit();
                }

                // The pause comes before connecting, so even the first attempt waits 3.12 seconds;
                // an interrupt here lands in the outermost handler and the loop continues.
                Thread.sleep(3120L);
                // The texts below are built the same way: a byte array is turned into a string by
                // StringDecoder.pairsToString, and one such string is used as the key and another
                // as the input to StringDecoder.blowfishDecrypt. This first array gives the key
                // for the host name.
                byte[] hostKeyPairs = new byte[constants[15]];
                hostKeyPairs[constants[2]] = (byte) constants[2];
                hostKeyPairs[constants[1]] = (byte) constants[16];
                hostKeyPairs[constants[6]] = (byte) constants[2];
                hostKeyPairs[constants[0]] = (byte) constants[17];
                hostKeyPairs[constants[13]] = (byte) constants[2];
                hostKeyPairs[constants[4]] = (byte) constants[18];
                hostKeyPairs[constants[19]] = (byte) constants[2];
                hostKeyPairs[constants[20]] = (byte) constants[21];
                hostKeyPairs[constants[22]] = (byte) constants[2];
                hostKeyPairs[constants[11]] = (byte) constants[23];
                hostKeyPairs[constants[8]] = (byte) constants[2];
                hostKeyPairs[constants[24]] = (byte) constants[25];
                hostKeyPairs[constants[26]] = (byte) constants[2];
                hostKeyPairs[constants[27]] = (byte) constants[25];
                hostKeyPairs[constants[28]] = (byte) constants[2];
                hostKeyPairs[constants[14]] = (byte) constants[29];
                String hostKey = StringDecoder.pairsToString(hostKeyPairs);
                // Input whose decryption under hostKey becomes the host passed to the socket
                // factory.
                byte[] hostPairs = new byte[constants[21]];
                hostPairs[constants[2]] = (byte) constants[2];
                hostPairs[constants[1]] = (byte) constants[30];
                hostPairs[constants[6]] = (byte) constants[2];
                hostPairs[constants[0]] = (byte) constants[31];
                hostPairs[constants[13]] = (byte) constants[2];
                hostPairs[constants[4]] = (byte) constants[32];
                hostPairs[constants[19]] = (byte) constants[2];
                hostPairs[constants[20]] = (byte) constants[33];
                hostPairs[constants[22]] = (byte) constants[2];
                hostPairs[constants[11]] = (byte) constants[34];
                hostPairs[constants[8]] = (byte) constants[2];
                hostPairs[constants[24]] = (byte) constants[35];
                hostPairs[constants[26]] = (byte) constants[2];
                hostPairs[constants[27]] = (byte) constants[36];
                hostPairs[constants[28]] = (byte) constants[2];
                hostPairs[constants[14]] = (byte) constants[29];
                hostPairs[constants[15]] = (byte) constants[2];
                hostPairs[constants[37]] = (byte) constants[23];
                hostPairs[constants[38]] = (byte) constants[2];
                hostPairs[constants[39]] = (byte) constants[16];
                hostPairs[constants[7]] = (byte) constants[2];
                hostPairs[constants[40]] = (byte) constants[41];
                hostPairs[constants[42]] = (byte) constants[2];
                hostPairs[constants[43]] = (byte) constants[44];
                hostPairs[constants[45]] = (byte) constants[2];
                hostPairs[constants[46]] = (byte) constants[47];
                hostPairs[constants[48]] = (byte) constants[2];
                hostPairs[constants[49]] = (byte) constants[41];
                hostPairs[constants[50]] = (byte) constants[2];
                hostPairs[constants[51]] = (byte) constants[52];
                hostPairs[constants[53]] = (byte) constants[2];
                hostPairs[constants[54]] = (byte) constants[55];
                hostPairs[constants[56]] = (byte) constants[2];
                hostPairs[constants[57]] = (byte) constants[58];
                hostPairs[constants[59]] = (byte) constants[2];
                hostPairs[constants[60]] = (byte) constants[34];
                hostPairs[constants[61]] = (byte) constants[2];
                hostPairs[constants[62]] = (byte) constants[47];
                hostPairs[constants[63]] = (byte) constants[2];
                hostPairs[constants[64]] = (byte) constants[17];
                hostPairs[constants[65]] = (byte) constants[2];
                hostPairs[constants[66]] = (byte) constants[41];
                hostPairs[constants[67]] = (byte) constants[2];
                hostPairs[constants[55]] = (byte) constants[33];
                hostPairs[constants[68]] = (byte) constants[2];
                hostPairs[constants[69]] = (byte) constants[70];
                hostPairs[constants[71]] = (byte) constants[2];
                hostPairs[constants[72]] = (byte) constants[70];
                String host = StringDecoder.blowfishDecrypt(hostKey, StringDecoder.pairsToString(hostPairs));
                // Fixed port taken from the constants table.
                int port = constants[73];

                try {
                    // The try and finally below close the socket on every exit path, keeping a
                    // close failure as suppressed when another exception is already leaving.
                    Socket socket = SocketFactory.createSocket(host, port);
                    // Holds the first exception thrown so the finally block can attach a close
                    // failure to it instead of replacing it.
                    Throwable primary = null;

                    try {
                        try {
                            OutputStream output = socket.getOutputStream();
                            // Key and charset name for the writer, built and decrypted the same
                            // way as the host.
                            byte[] writerKeyPairs = new byte[constants[15]];
                            writerKeyPairs[constants[2]] = (byte) constants[2];
                            writerKeyPairs[constants[1]] = (byte) constants[25];
                            writerKeyPairs[constants[6]] = (byte) constants[2];
                            writerKeyPairs[constants[0]] = (byte) constants[74];
                            writerKeyPairs[constants[13]] = (byte) constants[2];
                            writerKeyPairs[constants[4]] = (byte) constants[10];
                            writerKeyPairs[constants[19]] = (byte) constants[2];
                            writerKeyPairs[constants[20]] = (byte) constants[25];
                            writerKeyPairs[constants[22]] = (byte) constants[2];
                            writerKeyPairs[constants[11]] = (byte) constants[21];
                            writerKeyPairs[constants[8]] = (byte) constants[2];
                            writerKeyPairs[constants[24]] = (byte) constants[25];
                            writerKeyPairs[constants[26]] = (byte) constants[2];
                            writerKeyPairs[constants[27]] = (byte) constants[17];
                            writerKeyPairs[constants[28]] = (byte) constants[2];
                            writerKeyPairs[constants[14]] = (byte) constants[75];
                            String writerKey = StringDecoder.pairsToString(writerKeyPairs);
                            byte[] writerCharsetPairs = new byte[constants[45]];
                            writerCharsetPairs[constants[2]] = (byte) constants[2];
                            writerCharsetPairs[constants[1]] = (byte) constants[55];
                            writerCharsetPairs[constants[6]] = (byte) constants[2];
                            writerCharsetPairs[constants[0]] = (byte) constants[76];
                            writerCharsetPairs[constants[13]] = (byte) constants[2];
                            writerCharsetPairs[constants[4]] = (byte) constants[77];
                            writerCharsetPairs[constants[19]] = (byte) constants[2];
                            writerCharsetPairs[constants[20]] = (byte) constants[10];
                            writerCharsetPairs[constants[22]] = (byte) constants[2];
                            writerCharsetPairs[constants[11]] = (byte) constants[78];
                            writerCharsetPairs[constants[8]] = (byte) constants[2];
                            writerCharsetPairs[constants[24]] = (byte) constants[79];
                            writerCharsetPairs[constants[26]] = (byte) constants[2];
                            writerCharsetPairs[constants[27]] = (byte) constants[23];
                            writerCharsetPairs[constants[28]] = (byte) constants[2];
                            writerCharsetPairs[constants[14]] = (byte) constants[80];
                            writerCharsetPairs[constants[15]] = (byte) constants[2];
                            writerCharsetPairs[constants[37]] = (byte) constants[81];
                            writerCharsetPairs[constants[38]] = (byte) constants[2];
                            writerCharsetPairs[constants[39]] = (byte) constants[58];
                            writerCharsetPairs[constants[7]] = (byte) constants[2];
                            writerCharsetPairs[constants[40]] = (byte) constants[82];
                            writerCharsetPairs[constants[42]] = (byte) constants[2];
                            writerCharsetPairs[constants[43]] = (byte) constants[70];
                            // Autoflush is on, so println sends the greeting at once.
                            PrintWriter writer = new PrintWriter(
                                    new OutputStreamWriter(output, StringDecoder.blowfishDecrypt(writerKey, StringDecoder.pairsToString(writerCharsetPairs))),
                                    constants[1] != 0
                            );
                            InputStream input = socket.getInputStream();
                            // The reader uses the same key and charset input as the writer, so
                            // both directions share one encoding.
                            byte[] readerKeyPairs = new byte[constants[15]];
                            readerKeyPairs[constants[2]] = (byte) constants[2];
                            readerKeyPairs[constants[1]] = (byte) constants[25];
                            readerKeyPairs[constants[6]] = (byte) constants[2];
                            readerKeyPairs[constants[0]] = (byte) constants[74];
                            readerKeyPairs[constants[13]] = (byte) constants[2];
                            readerKeyPairs[constants[4]] = (byte) constants[10];
                            readerKeyPairs[constants[19]] = (byte) constants[2];
                            readerKeyPairs[constants[20]] = (byte) constants[25];
                            readerKeyPairs[constants[22]] = (byte) constants[2];
                            readerKeyPairs[constants[11]] = (byte) constants[21];
                            readerKeyPairs[constants[8]] = (byte) constants[2];
                            readerKeyPairs[constants[24]] = (byte) constants[25];
                            readerKeyPairs[constants[26]] = (byte) constants[2];
                            readerKeyPairs[constants[27]] = (byte) constants[17];
                            readerKeyPairs[constants[28]] = (byte) constants[2];
                            readerKeyPairs[constants[14]] = (byte) constants[75];
                            String readerKey = StringDecoder.pairsToString(readerKeyPairs);
                            byte[] readerCharsetPairs = new byte[constants[45]];
                            readerCharsetPairs[constants[2]] = (byte) constants[2];
                            readerCharsetPairs[constants[1]] = (byte) constants[55];
                            readerCharsetPairs[constants[6]] = (byte) constants[2];
                            readerCharsetPairs[constants[0]] = (byte) constants[76];
                            readerCharsetPairs[constants[13]] = (byte) constants[2];
                            readerCharsetPairs[constants[4]] = (byte) constants[77];
                            readerCharsetPairs[constants[19]] = (byte) constants[2];
                            readerCharsetPairs[constants[20]] = (byte) constants[10];
                            readerCharsetPairs[constants[22]] = (byte) constants[2];
                            readerCharsetPairs[constants[11]] = (byte) constants[78];
                            readerCharsetPairs[constants[8]] = (byte) constants[2];
                            readerCharsetPairs[constants[24]] = (byte) constants[79];
                            readerCharsetPairs[constants[26]] = (byte) constants[2];
                            readerCharsetPairs[constants[27]] = (byte) constants[23];
                            readerCharsetPairs[constants[28]] = (byte) constants[2];
                            readerCharsetPairs[constants[14]] = (byte) constants[80];
                            readerCharsetPairs[constants[15]] = (byte) constants[2];
                            readerCharsetPairs[constants[37]] = (byte) constants[81];
                            readerCharsetPairs[constants[38]] = (byte) constants[2];
                            readerCharsetPairs[constants[39]] = (byte) constants[58];
                            readerCharsetPairs[constants[7]] = (byte) constants[2];
                            readerCharsetPairs[constants[40]] = (byte) constants[82];
                            readerCharsetPairs[constants[42]] = (byte) constants[2];
                            readerCharsetPairs[constants[43]] = (byte) constants[70];
                            BufferedReader reader = new BufferedReader(
                                    new InputStreamReader(input, StringDecoder.blowfishDecrypt(readerKey, StringDecoder.pairsToString(readerCharsetPairs)))
                            );
                            // Only a client not yet accepted sends the greeting; after an accepted
                            // reply, later passes go straight to reading the server's first line.
                            if (isZero(accepted ? 1 : 0)) {
                                writer.println(Messages.greeting);
                                greetingSent = constants[1] != 0;
                            }

                            // If the server closes without a line, readLine returns null and trim
                            // throws, which the connection handler below reports as a failure
                            // after the socket is closed.
                            String response = reader.readLine().trim();
                            // Key and input for the reply text that counts as acceptance.
                            byte[] expectedKeyPairs = new byte[constants[15]];
                            expectedKeyPairs[constants[2]] = (byte) constants[2];
                            expectedKeyPairs[constants[1]] = (byte) constants[29];
                            expectedKeyPairs[constants[6]] = (byte) constants[2];
                            expectedKeyPairs[constants[0]] = (byte) constants[18];
                            expectedKeyPairs[constants[13]] = (byte) constants[2];
                            expectedKeyPairs[constants[4]] = (byte) constants[23];
                            expectedKeyPairs[constants[19]] = (byte) constants[2];
                            expectedKeyPairs[constants[20]] = (byte) constants[29];
                            expectedKeyPairs[constants[22]] = (byte) constants[2];
                            expectedKeyPairs[constants[11]] = (byte) constants[18];
                            expectedKeyPairs[constants[8]] = (byte) constants[2];
                            expectedKeyPairs[constants[24]] = (byte) constants[52];
                            expectedKeyPairs[constants[26]] = (byte) constants[2];
                            expectedKeyPairs[constants[27]] = (byte) constants[83];
                            expectedKeyPairs[constants[28]] = (byte) constants[2];
                            expectedKeyPairs[constants[14]] = (byte) constants[25];
                            String expectedKey = StringDecoder.pairsToString(expectedKeyPairs);
                            byte[] expectedPairs = new byte[constants[45]];
                            expectedPairs[constants[2]] = (byte) constants[2];
                            expectedPairs[constants[1]] = (byte) constants[84];
                            expectedPairs[constants[6]] = (byte) constants[2];
                            expectedPairs[constants[0]] = (byte) constants[47];
                            expectedPairs[constants[13]] = (byte) constants[2];
                            expectedPairs[constants[4]] = (byte) constants[85];
                            expectedPairs[constants[19]] = (byte) constants[2];
                            expectedPairs[constants[20]] = (byte) constants[32];
                            expectedPairs[constants[22]] = (byte) constants[2];
                            expectedPairs[constants[11]] = (byte) constants[85];
                            expectedPairs[constants[8]] = (byte) constants[2];
                            expectedPairs[constants[24]] = (byte) constants[35];
                            expectedPairs[constants[26]] = (byte) constants[2];
                            expectedPairs[constants[27]] = (byte) constants[76];
                            expectedPairs[constants[28]] = (byte) constants[2];
                            expectedPairs[constants[14]] = (byte) constants[86];
                            expectedPairs[constants[15]] = (byte) constants[2];
                            expectedPairs[constants[37]] = (byte) constants[81];
                            expectedPairs[constants[38]] = (byte) constants[2];
                            expectedPairs[constants[39]] = (byte) constants[87];
                            expectedPairs[constants[7]] = (byte) constants[2];
                            expectedPairs[constants[40]] = (byte) constants[33];
                            expectedPairs[constants[42]] = (byte) constants[2];
                            expectedPairs[constants[43]] = (byte) constants[70];
                            // accepted is static and reassigned on every pass, so a mismatch after
                            // an earlier success makes the next pass send the greeting again.
                            accepted = response.equals(StringDecoder.blowfishDecrypt(expectedKey, StringDecoder.pairsToString(expectedPairs)));
                            if (isNonZero(accepted ? 1 : 0)) {
                                // Accepted layout, in order: a header line, a decimal line count,
                                // that many body lines, a footer line, a record line and an entry
                                // line.
                                String header = reader.readLine();
                                String countLine = reader.readLine();
                                // A non-numeric count throws NumberFormatException, which reaches
                                // the connection handler; a count of 0 or less leaves the body
                                // empty.
                                int lineCount = Integer.parseInt(countLine);
                                StringBuffer body = new StringBuffer();

                                for (int line = constants[2]; isLess(line, lineCount); ++line) {
                                    // Each body line is followed by the decrypted separator text,
                                    // so a count of 3 yields three line-and-separator pairs,
                                    // including one after the last line.
                                    StringBuffer appended = body.append(reader.readLine());
                                    byte[] separatorKeyPairs = new byte[constants[15]];
                                    separatorKeyPairs[constants[2]] = (byte) constants[2];
                                    separatorKeyPairs[constants[1]] = (byte) constants[21];
                                    separatorKeyPairs[constants[6]] = (byte) constants[2];
                                    separatorKeyPairs[constants[0]] = (byte) constants[17];
                                    separatorKeyPairs[constants[13]] = (byte) constants[2];
                                    separatorKeyPairs[constants[4]] = (byte) constants[18];
                                    separatorKeyPairs[constants[19]] = (byte) constants[2];
                                    separatorKeyPairs[constants[20]] = (byte) constants[74];
                                    separatorKeyPairs[constants[22]] = (byte) constants[2];
                                    separatorKeyPairs[constants[11]] = (byte) constants[16];
                                    separatorKeyPairs[constants[8]] = (byte) constants[2];
                                    separatorKeyPairs[constants[24]] = (byte) constants[83];
                                    separatorKeyPairs[constants[26]] = (byte) constants[2];
                                    separatorKeyPairs[constants[27]] = (byte) constants[17];
                                    separatorKeyPairs[constants[28]] = (byte) constants[2];
                                    separatorKeyPairs[constants[14]] = (byte) constants[88];
                                    String separatorKey = StringDecoder.pairsToString(separatorKeyPairs);
                                    byte[] separatorPairs = new byte[constants[45]];
                                    separatorPairs[constants[2]] = (byte) constants[2];
                                    separatorPairs[constants[1]] = (byte) constants[31];
                                    separatorPairs[constants[6]] = (byte) constants[2];
                                    separatorPairs[constants[0]] = (byte) constants[89];
                                    separatorPairs[constants[13]] = (byte) constants[2];
                                    separatorPairs[constants[4]] = (byte) constants[10];
                                    separatorPairs[constants[19]] = (byte) constants[2];
                                    separatorPairs[constants[20]] = (byte) constants[90];
                                    separatorPairs[constants[22]] = (byte) constants[2];
                                    separatorPairs[constants[11]] = (byte) constants[83];
                                    separatorPairs[constants[8]] = (byte) constants[2];
                                    separatorPairs[constants[24]] = (byte) constants[91];
                                    separatorPairs[constants[26]] = (byte) constants[2];
                                    separatorPairs[constants[27]] = (byte) constants[80];
                                    separatorPairs[constants[28]] = (byte) constants[2];
                                    separatorPairs[constants[14]] = (byte) constants[34];
                                    separatorPairs[constants[15]] = (byte) constants[2];
                                    separatorPairs[constants[37]] = (byte) constants[78];
                                    separatorPairs[constants[38]] = (byte) constants[2];
                                    separatorPairs[constants[39]] = (byte) constants[52];
                                    separatorPairs[constants[7]] = (byte) constants[2];
                                    separatorPairs[constants[40]] = (byte) constants[92];
                                    separatorPairs[constants[42]] = (byte) constants[2];
                                    separatorPairs[constants[43]] = (byte) constants[70];
                                    appended.append(StringDecoder.blowfishDecrypt(separatorKey, StringDecoder.pairsToString(separatorPairs)));
                                }

                                String footer = reader.readLine();
                                String recordLine = reader.readLine();
                                // The record line arrives before the entry line and is parsed
                                // before the entries are stored.
                                String entryLine = reader.readLine();
                                // Key and delimiter for splitting the entry line; they match the
                                // record delimiter built below.
                                byte[] listKeyPairs = new byte[constants[15]];
                                listKeyPairs[constants[2]] = (byte) constants[2];
                                listKeyPairs[constants[1]] = (byte) constants[10];
                                listKeyPairs[constants[6]] = (byte) constants[2];
                                listKeyPairs[constants[0]] = (byte) constants[21];
                                listKeyPairs[constants[13]] = (byte) constants[2];
                                listKeyPairs[constants[4]] = (byte) constants[25];
                                listKeyPairs[constants[19]] = (byte) constants[2];
                                listKeyPairs[constants[20]] = (byte) constants[58];
                                listKeyPairs[constants[22]] = (byte) constants[2];
                                listKeyPairs[constants[11]] = (byte) constants[21];
                                listKeyPairs[constants[8]] = (byte) constants[2];
                                listKeyPairs[constants[24]] = (byte) constants[52];
                                listKeyPairs[constants[26]] = (byte) constants[2];
                                listKeyPairs[constants[27]] = (byte) constants[93];
                                listKeyPairs[constants[28]] = (byte) constants[2];
                                listKeyPairs[constants[14]] = (byte) constants[16];
                                String listKey = StringDecoder.pairsToString(listKeyPairs);
                                byte[] delimiterPairs = new byte[constants[45]];
                                delimiterPairs[constants[2]] = (byte) constants[2];
                                delimiterPairs[constants[1]] = (byte) constants[25];
                                delimiterPairs[constants[6]] = (byte) constants[2];
                                delimiterPairs[constants[0]] = (byte) constants[84];
                                delimiterPairs[constants[13]] = (byte) constants[2];
                                delimiterPairs[constants[4]] = (byte) constants[79];
                                delimiterPairs[constants[19]] = (byte) constants[2];
                                delimiterPairs[constants[20]] = (byte) constants[34];
                                delimiterPairs[constants[22]] = (byte) constants[2];
                                delimiterPairs[constants[11]] = (byte) constants[94];
                                delimiterPairs[constants[8]] = (byte) constants[2];
                                delimiterPairs[constants[24]] = (byte) constants[25];
                                delimiterPairs[constants[26]] = (byte) constants[2];
                                delimiterPairs[constants[27]] = (byte) constants[36];
                                delimiterPairs[constants[28]] = (byte) constants[2];
                                delimiterPairs[constants[14]] = (byte) constants[95];
                                delimiterPairs[constants[15]] = (byte) constants[2];
                                delimiterPairs[constants[37]] = (byte) constants[58];
                                delimiterPairs[constants[38]] = (byte) constants[2];
                                delimiterPairs[constants[39]] = (byte) constants[31];
                                delimiterPairs[constants[7]] = (byte) constants[2];
                                delimiterPairs[constants[40]] = (byte) constants[33];
                                delimiterPairs[constants[42]] = (byte) constants[2];
                                delimiterPairs[constants[43]] = (byte) constants[70];
                                // The entry line is split before the records are parsed, and if
                                // that parse fails these parts are dropped along with it.
                                String[] entryParts = Splitter.split(entryLine, StringDecoder.blowfishDecrypt(listKey, StringDecoder.pairsToString(delimiterPairs)));

                                // The active widget is cleared before the records are parsed.
                                GameCanvas.activeWidget = null;

                                // An Exception anywhere in this block, such as a missing field or
                                // a bad number in a record, shows the decrypted error message and
                                // leaves loading set; a failure during parsing leaves RecordTable,
                                // Results and entries unchanged.
                                try {
                                    byte[] recordKeyPairs = new byte[constants[15]];
                                    recordKeyPairs[constants[2]] = (byte) constants[2];
                                    recordKeyPairs[constants[1]] = (byte) constants[10];
                                    recordKeyPairs[constants[6]] = (byte) constants[2];
                                    recordKeyPairs[constants[0]] = (byte) constants[21];
                                    recordKeyPairs[constants[13]] = (byte) constants[2];
                                    recordKeyPairs[constants[4]] = (byte) constants[25];
                                    recordKeyPairs[constants[19]] = (byte) constants[2];
                                    recordKeyPairs[constants[20]] = (byte) constants[58];
                                    recordKeyPairs[constants[22]] = (byte) constants[2];
                                    recordKeyPairs[constants[11]] = (byte) constants[21];
                                    recordKeyPairs[constants[8]] = (byte) constants[2];
                                    recordKeyPairs[constants[24]] = (byte) constants[52];
                                    recordKeyPairs[constants[26]] = (byte) constants[2];
                                    recordKeyPairs[constants[27]] = (byte) constants[93];
                                    recordKeyPairs[constants[28]] = (byte) constants[2];
                                    recordKeyPairs[constants[14]] = (byte) constants[16];
                                    String recordKey = StringDecoder.pairsToString(recordKeyPairs);
                                    byte[] recordDelimiterPairs = new byte[constants[45]];
                                    recordDelimiterPairs[constants[2]] = (byte) constants[2];
                                    recordDelimiterPairs[constants[1]] = (byte) constants[25];
                                    recordDelimiterPairs[constants[6]] = (byte) constants[2];
                                    recordDelimiterPairs[constants[0]] = (byte) constants[84];
                                    recordDelimiterPairs[constants[13]] = (byte) constants[2];
                                    recordDelimiterPairs[constants[4]] = (byte) constants[79];
                                    recordDelimiterPairs[constants[19]] = (byte) constants[2];
                                    recordDelimiterPairs[constants[20]] = (byte) constants[34];
                                    recordDelimiterPairs[constants[22]] = (byte) constants[2];
                                    recordDelimiterPairs[constants[11]] = (byte) constants[94];
                                    recordDelimiterPairs[constants[8]] = (byte) constants[2];
                                    recordDelimiterPairs[constants[24]] = (byte) constants[25];
                                    recordDelimiterPairs[constants[26]] = (byte) constants[2];
                                    recordDelimiterPairs[constants[27]] = (byte) constants[36];
                                    recordDelimiterPairs[constants[28]] = (byte) constants[2];
                                    recordDelimiterPairs[constants[14]] = (byte) constants[95];
                                    recordDelimiterPairs[constants[15]] = (byte) constants[2];
                                    recordDelimiterPairs[constants[37]] = (byte) constants[58];
                                    recordDelimiterPairs[constants[38]] = (byte) constants[2];
                                    recordDelimiterPairs[constants[39]] = (byte) constants[31];
                                    recordDelimiterPairs[constants[7]] = (byte) constants[2];
                                    recordDelimiterPairs[constants[40]] = (byte) constants[33];
                                    recordDelimiterPairs[constants[42]] = (byte) constants[2];
                                    recordDelimiterPairs[constants[43]] = (byte) constants[70];
                                    // One record per delimited part; surrounding whitespace is
                                    // trimmed in the loop.
                                    String[] records = Splitter.split(recordLine, StringDecoder.blowfishDecrypt(recordKey, StringDecoder.pairsToString(recordDelimiterPairs)));
                                    // All five arrays are sized to the record count and built
                                    // locally; they replace RecordTable's only after every record
                                    // has parsed.
                                    String[] names = new String[records.length];
                                    String[] labels = new String[records.length];
                                    short[] ids = new short[records.length];
                                    byte[] types = new byte[records.length];
                                    int[] indexes = new int[records.length];

                                    for (int index = constants[2]; isLess(index, records.length); ++index) {
                                        String record = records[index].trim();
                                        // Key and delimiter for splitting one record into fields,
                                        // built the same way as the others.
                                        byte[] fieldKeyPairs = new byte[constants[15]];
                                        fieldKeyPairs[constants[2]] = (byte) constants[2];
                                        fieldKeyPairs[constants[1]] = (byte) constants[96];
                                        fieldKeyPairs[constants[6]] = (byte) constants[2];
                                        fieldKeyPairs[constants[0]] = (byte) constants[83];
                                        fieldKeyPairs[constants[13]] = (byte) constants[2];
                                        fieldKeyPairs[constants[4]] = (byte) constants[74];
                                        fieldKeyPairs[constants[19]] = (byte) constants[2];
                                        fieldKeyPairs[constants[20]] = (byte) constants[93];
                                        fieldKeyPairs[constants[22]] = (byte) constants[2];
                                        fieldKeyPairs[constants[11]] = (byte) constants[21];
                                        fieldKeyPairs[constants[8]] = (byte) constants[2];
                                        fieldKeyPairs[constants[24]] = (byte) constants[83];
                                        fieldKeyPairs[constants[26]] = (byte) constants[2];
                                        fieldKeyPairs[constants[27]] = (byte) constants[23];
                                        fieldKeyPairs[constants[28]] = (byte) constants[2];
                                        fieldKeyPairs[constants[14]] = (byte) constants[29];
                                        String fieldKey = StringDecoder.pairsToString(fieldKeyPairs);
                                        byte[] fieldDelimiterPairs = new byte[constants[45]];
                                        fieldDelimiterPairs[constants[2]] = (byte) constants[2];
                                        fieldDelimiterPairs[constants[1]] = (byte) constants[16];
                                        fieldDelimiterPairs[constants[6]] = (byte) constants[2];
                                        fieldDelimiterPairs[constants[0]] = (byte) constants[97];
                                        fieldDelimiterPairs[constants[13]] = (byte) constants[2];
                                        fieldDelimiterPairs[constants[4]] = (byte) constants[47];
                                        fieldDelimiterPairs[constants[19]] = (byte) constants[2];
                                        fieldDelimiterPairs[constants[20]] = (byte) constants[29];
                                        fieldDelimiterPairs[constants[22]] = (byte) constants[2];
                                        fieldDelimiterPairs[constants[11]] = (byte) constants[21];
                                        fieldDelimiterPairs[constants[8]] = (byte) constants[2];
                                        fieldDelimiterPairs[constants[24]] = (byte) constants[25];
                                        fieldDelimiterPairs[constants[26]] = (byte) constants[2];
                                        fieldDelimiterPairs[constants[27]] = (byte) constants[98];
                                        fieldDelimiterPairs[constants[28]] = (byte) constants[2];
                                        fieldDelimiterPairs[constants[14]] = (byte) constants[99];
                                        fieldDelimiterPairs[constants[15]] = (byte) constants[2];
                                        fieldDelimiterPairs[constants[37]] = (byte) constants[100];
                                        fieldDelimiterPairs[constants[38]] = (byte) constants[2];
                                        fieldDelimiterPairs[constants[39]] = (byte) constants[81];
                                        fieldDelimiterPairs[constants[7]] = (byte) constants[2];
                                        fieldDelimiterPairs[constants[40]] = (byte) constants[21];
                                        fieldDelimiterPairs[constants[42]] = (byte) constants[2];
                                        fieldDelimiterPairs[constants[43]] = (byte) constants[70];
                                        // A record needs at least four fields: name, label, a
                                        // short id and a byte type. Fewer fields throw
                                        // ArrayIndexOutOfBoundsException, values outside short or
                                        // byte range throw NumberFormatException, and either fails
                                        // the whole pass; fields after the fourth are ignored.
                                        String[] fields = Splitter.split(record, StringDecoder.blowfishDecrypt(fieldKey, StringDecoder.pairsToString(fieldDelimiterPairs)));
                                        names[index] = fields[constants[2]];
                                        labels[index] = fields[constants[1]];
                                        ids[index] = Short.parseShort(fields[constants[6]]);
                                        types[index] = Byte.parseByte(fields[constants[0]]);
                                        // indexes starts as the identity mapping 0, 1, 2 and so
                                        // on, in the order the records arrived.
                                        indexes[index] = index;
                                    }

                                    // Each table array is replaced wholesale by the freshly built
                                    // one.
                                    RecordTable.names = names;
                                    RecordTable.labels = labels;
                                    RecordTable.ids = ids;
                                    RecordTable.types = types;
                                    RecordTable.indexes = indexes;

                                    // Stored in the order header, body, footer, only once every
                                    // record has parsed, so a failed pass stores nothing.
                                    Results.Results.addElement(header);
                                    Results.Results.addElement(body.toString());
                                    Results.Results.addElement(footer);

                                    for (int part = constants[2]; isLess(part, entryParts.length); ++part) {
                                        // Entries are trimmed and appended.
                                        entries.addElement(entryParts[part].trim());
                                    }

                                    // After the data is stored, the table, stores, game and game
                                    // state are reset in that order, and clearing loading last
                                    // ends the outer loop. An exception from any of these resets
                                    // still lands in the parse handler and leaves loading set.
                                    RecordTable.finishLoad();
                                    RecordClient.resetStores();
                                    GameCanvas.resetGame();
                                    GameCanvas.gameState.reset();
                                    loading = constants[2] != 0;
                                } catch (Exception parseError) {
                                    // The failure message is decrypted the same way and shown
                                    // through GameCanvas.showFailure; the socket still closes and
                                    // the loop retries.
                                    byte[] errorKeyPairs = new byte[constants[15]];
                                    errorKeyPairs[constants[2]] = (byte) constants[2];
                                    errorKeyPairs[constants[1]] = (byte) constants[25];
                                    errorKeyPairs[constants[6]] = (byte) constants[2];
                                    errorKeyPairs[constants[0]] = (byte) constants[52];
                                    errorKeyPairs[constants[13]] = (byte) constants[2];
                                    errorKeyPairs[constants[4]] = (byte) constants[74];
                                    errorKeyPairs[constants[19]] = (byte) constants[2];
                                    errorKeyPairs[constants[20]] = (byte) constants[52];
                                    errorKeyPairs[constants[22]] = (byte) constants[2];
                                    errorKeyPairs[constants[11]] = (byte) constants[75];
                                    errorKeyPairs[constants[8]] = (byte) constants[2];
                                    errorKeyPairs[constants[24]] = (byte) constants[29];
                                    errorKeyPairs[constants[26]] = (byte) constants[2];
                                    errorKeyPairs[constants[27]] = (byte) constants[16];
                                    errorKeyPairs[constants[28]] = (byte) constants[2];
                                    errorKeyPairs[constants[14]] = (byte) constants[25];
                                    String errorKey = StringDecoder.pairsToString(errorKeyPairs);
                                    byte[] errorPairs = new byte[constants[101]];
                                    errorPairs[constants[2]] = (byte) constants[2];
                                    errorPairs[constants[1]] = (byte) constants[55];
                                    errorPairs[constants[6]] = (byte) constants[2];
                                    errorPairs[constants[0]] = (byte) constants[102];
                                    errorPairs[constants[13]] = (byte) constants[2];
                                    errorPairs[constants[4]] = (byte) constants[41];
                                    errorPairs[constants[19]] = (byte) constants[2];
                                    errorPairs[constants[20]] = (byte) constants[103];
                                    errorPairs[constants[22]] = (byte) constants[2];
                                    errorPairs[constants[11]] = (byte) constants[84];
                                    errorPairs[constants[8]] = (byte) constants[2];
                                    errorPairs[constants[24]] = (byte) constants[77];
                                    errorPairs[constants[26]] = (byte) constants[2];
                                    errorPairs[constants[27]] = (byte) constants[18];
                                    errorPairs[constants[28]] = (byte) constants[2];
                                    errorPairs[constants[14]] = (byte) constants[44];
                                    errorPairs[constants[15]] = (byte) constants[2];
                                    errorPairs[constants[37]] = (byte) constants[104];
                                    errorPairs[constants[38]] = (byte) constants[2];
                                    errorPairs[constants[39]] = (byte) constants[17];
                                    errorPairs[constants[7]] = (byte) constants[2];
                                    errorPairs[constants[40]] = (byte) constants[32];
                                    errorPairs[constants[42]] = (byte) constants[2];
                                    errorPairs[constants[43]] = (byte) constants[79];
                                    errorPairs[constants[45]] = (byte) constants[2];
                                    errorPairs[constants[46]] = (byte) constants[99];
                                    errorPairs[constants[48]] = (byte) constants[2];
                                    errorPairs[constants[49]] = (byte) constants[105];
                                    errorPairs[constants[50]] = (byte) constants[2];
                                    errorPairs[constants[51]] = (byte) constants[85];
                                    errorPairs[constants[53]] = (byte) constants[2];
                                    errorPairs[constants[54]] = (byte) constants[41];
                                    errorPairs[constants[56]] = (byte) constants[2];
                                    errorPairs[constants[57]] = (byte) constants[76];
                                    errorPairs[constants[59]] = (byte) constants[2];
                                    errorPairs[constants[60]] = (byte) constants[55];
                                    errorPairs[constants[61]] = (byte) constants[2];
                                    errorPairs[constants[62]] = (byte) constants[83];
                                    errorPairs[constants[63]] = (byte) constants[2];
                                    errorPairs[constants[64]] = (byte) constants[96];
                                    errorPairs[constants[65]] = (byte) constants[2];
                                    errorPairs[constants[66]] = (byte) constants[80];
                                    errorPairs[constants[67]] = (byte) constants[2];
                                    errorPairs[constants[55]] = (byte) constants[82];
                                    errorPairs[constants[68]] = (byte) constants[2];
                                    errorPairs[constants[69]] = (byte) constants[31];
                                    errorPairs[constants[71]] = (byte) constants[2];
                                    errorPairs[constants[72]] = (byte) constants[90];
                                    errorPairs[constants[21]] = (byte) constants[2];
                                    errorPairs[constants[17]] = (byte) constants[101];
                                    errorPairs[constants[52]] = (byte) constants[2];
                                    errorPairs[constants[25]] = (byte) constants[106];
                                    errorPairs[constants[16]] = (byte) constants[2];
                                    errorPairs[constants[58]] = (byte) constants[16];
                                    errorPairs[constants[29]] = (byte) constants[2];
                                    errorPairs[constants[83]] = (byte) constants[95];
                                    errorPairs[constants[23]] = (byte) constants[2];
                                    errorPairs[constants[88]] = (byte) constants[31];
                                    errorPairs[constants[107]] = (byte) constants[2];
                                    errorPairs[constants[108]] = (byte) constants[41];
                                    errorPairs[constants[109]] = (byte) constants[2];
                                    errorPairs[constants[70]] = (byte) constants[110];
                                    errorPairs[constants[111]] = (byte) constants[2];
                                    errorPairs[constants[112]] = (byte) constants[98];
                                    errorPairs[constants[113]] = (byte) constants[2];
                                    errorPairs[constants[99]] = (byte) constants[100];
                                    errorPairs[constants[110]] = (byte) constants[2];
                                    errorPairs[constants[97]] = (byte) constants[18];
                                    errorPairs[constants[114]] = (byte) constants[2];
                                    errorPairs[constants[30]] = (byte) constants[98];
                                    errorPairs[constants[115]] = (byte) constants[2];
                                    errorPairs[constants[106]] = (byte) constants[91];
                                    errorPairs[constants[47]] = (byte) constants[2];
                                    errorPairs[constants[77]] = (byte) constants[72];
                                    errorPairs[constants[116]] = (byte) constants[2];
                                    errorPairs[constants[117]] = (byte) constants[77];
                                    errorPairs[constants[118]] = (byte) constants[2];
                                    errorPairs[constants[32]] = (byte) constants[99];
                                    errorPairs[constants[78]] = (byte) constants[2];
                                    errorPairs[constants[81]] = (byte) constants[23];
                                    errorPairs[constants[34]] = (byte) constants[2];
                                    errorPairs[constants[86]] = (byte) constants[52];
                                    errorPairs[constants[44]] = (byte) constants[2];
                                    errorPairs[constants[36]] = (byte) constants[84];
                                    errorPairs[constants[94]] = (byte) constants[2];
                                    errorPairs[constants[92]] = (byte) constants[92];
                                    errorPairs[constants[89]] = (byte) constants[2];
                                    errorPairs[constants[119]] = (byte) constants[70];
                                    GameCanvas.showFailure(StringDecoder.blowfishDecrypt(errorKey, StringDecoder.pairsToString(errorPairs)));
                                }
                            } else {
                                // Rejected: the line after the reply is shown as the failure text,
                                // and loading stays set for a retry.
                                GameCanvas.showFailure(reader.readLine());
                            }
                        } catch (Throwable thrown) {
                            // Records the exception for the finally block, then rethrows it
                            // unchanged.
                            primary = thrown;
                            throw thrown;
                        }
                    } finally {
                        // A close failure propagates only when nothing else is leaving; otherwise
                        // it is attached to the primary exception as suppressed.
                        if (socket != null) {
                            if (primary != null) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    primary.addSuppressed(closeError);
                                }
                            } else {
                                socket.close();
                            }
                        }

                    }
                } catch (Exception connectionError) {
                    // Any Exception from connecting, the streams, the handshake or the close lands
                    // here: the stack trace is printed and a fixed decrypted message is shown,
                    // after which the loop retries.
                    connectionError.printStackTrace();
                    // Key and input for that message, built like the others.
                    byte[] failureKeyPairs = new byte[constants[15]];
                    failureKeyPairs[constants[2]] = (byte) constants[2];
                    failureKeyPairs[constants[1]] = (byte) constants[88];
                    failureKeyPairs[constants[6]] = (byte) constants[2];
                    failureKeyPairs[constants[0]] = (byte) constants[52];
                    failureKeyPairs[constants[13]] = (byte) constants[2];
                    failureKeyPairs[constants[4]] = (byte) constants[16];
                    failureKeyPairs[constants[19]] = (byte) constants[2];
                    failureKeyPairs[constants[20]] = (byte) constants[75];
                    failureKeyPairs[constants[22]] = (byte) constants[2];
                    failureKeyPairs[constants[11]] = (byte) constants[93];
                    failureKeyPairs[constants[8]] = (byte) constants[2];
                    failureKeyPairs[constants[24]] = (byte) constants[74];
                    failureKeyPairs[constants[26]] = (byte) constants[2];
                    failureKeyPairs[constants[27]] = (byte) constants[58];
                    failureKeyPairs[constants[28]] = (byte) constants[2];
                    failureKeyPairs[constants[14]] = (byte) constants[88];
                    String failureKey = StringDecoder.pairsToString(failureKeyPairs);
                    byte[] failurePairs = new byte[constants[105]];
                    failurePairs[constants[2]] = (byte) constants[2];
                    failurePairs[constants[1]] = (byte) constants[31];
                    failurePairs[constants[6]] = (byte) constants[2];
                    failurePairs[constants[0]] = (byte) constants[102];
                    failurePairs[constants[13]] = (byte) constants[2];
                    failurePairs[constants[4]] = (byte) constants[105];
                    failurePairs[constants[19]] = (byte) constants[2];
                    failurePairs[constants[20]] = (byte) constants[115];
                    failurePairs[constants[22]] = (byte) constants[2];
                    failurePairs[constants[11]] = (byte) constants[41];
                    failurePairs[constants[8]] = (byte) constants[2];
                    failurePairs[constants[24]] = (byte) constants[79];
                    failurePairs[constants[26]] = (byte) constants[2];
                    failurePairs[constants[27]] = (byte) constants[115];
                    failurePairs[constants[28]] = (byte) constants[2];
                    failurePairs[constants[14]] = (byte) constants[87];
                    failurePairs[constants[15]] = (byte) constants[2];
                    failurePairs[constants[37]] = (byte) constants[41];
                    failurePairs[constants[38]] = (byte) constants[2];
                    failurePairs[constants[39]] = (byte) constants[106];
                    failurePairs[constants[7]] = (byte) constants[2];
                    failurePairs[constants[40]] = (byte) constants[80];
                    failurePairs[constants[42]] = (byte) constants[2];
                    failurePairs[constants[43]] = (byte) constants[106];
                    failurePairs[constants[45]] = (byte) constants[2];
                    failurePairs[constants[46]] = (byte) constants[34];
                    failurePairs[constants[48]] = (byte) constants[2];
                    failurePairs[constants[49]] = (byte) constants[98];
                    failurePairs[constants[50]] = (byte) constants[2];
                    failurePairs[constants[51]] = (byte) constants[87];
                    failurePairs[constants[53]] = (byte) constants[2];
                    failurePairs[constants[54]] = (byte) constants[100];
                    failurePairs[constants[56]] = (byte) constants[2];
                    failurePairs[constants[57]] = (byte) constants[104];
                    failurePairs[constants[59]] = (byte) constants[2];
                    failurePairs[constants[60]] = (byte) constants[58];
                    failurePairs[constants[61]] = (byte) constants[2];
                    failurePairs[constants[62]] = (byte) constants[84];
                    failurePairs[constants[63]] = (byte) constants[2];
                    failurePairs[constants[64]] = (byte) constants[72];
                    failurePairs[constants[65]] = (byte) constants[2];
                    failurePairs[constants[66]] = (byte) constants[104];
                    failurePairs[constants[67]] = (byte) constants[2];
                    failurePairs[constants[55]] = (byte) constants[98];
                    failurePairs[constants[68]] = (byte) constants[2];
                    failurePairs[constants[69]] = (byte) constants[98];
                    failurePairs[constants[71]] = (byte) constants[2];
                    failurePairs[constants[72]] = (byte) constants[81];
                    failurePairs[constants[21]] = (byte) constants[2];
                    failurePairs[constants[17]] = (byte) constants[21];
                    failurePairs[constants[52]] = (byte) constants[2];
                    failurePairs[constants[25]] = (byte) constants[18];
                    failurePairs[constants[16]] = (byte) constants[2];
                    failurePairs[constants[58]] = (byte) constants[78];
                    failurePairs[constants[29]] = (byte) constants[2];
                    failurePairs[constants[83]] = (byte) constants[101];
                    failurePairs[constants[23]] = (byte) constants[2];
                    failurePairs[constants[88]] = (byte) constants[90];
                    failurePairs[constants[107]] = (byte) constants[2];
                    failurePairs[constants[108]] = (byte) constants[120];
                    failurePairs[constants[109]] = (byte) constants[2];
                    failurePairs[constants[70]] = (byte) constants[31];
                    failurePairs[constants[111]] = (byte) constants[2];
                    failurePairs[constants[112]] = (byte) constants[94];
                    failurePairs[constants[113]] = (byte) constants[2];
                    failurePairs[constants[99]] = (byte) constants[83];
                    failurePairs[constants[110]] = (byte) constants[2];
                    failurePairs[constants[97]] = (byte) constants[119];
                    failurePairs[constants[114]] = (byte) constants[2];
                    failurePairs[constants[30]] = (byte) constants[87];
                    failurePairs[constants[115]] = (byte) constants[2];
                    failurePairs[constants[106]] = (byte) constants[116];
                    failurePairs[constants[47]] = (byte) constants[2];
                    failurePairs[constants[77]] = (byte) constants[84];
                    failurePairs[constants[116]] = (byte) constants[2];
                    failurePairs[constants[117]] = (byte) constants[105];
                    failurePairs[constants[118]] = (byte) constants[2];
                    failurePairs[constants[32]] = (byte) constants[106];
                    failurePairs[constants[78]] = (byte) constants[2];
                    failurePairs[constants[81]] = (byte) constants[116];
                    failurePairs[constants[34]] = (byte) constants[2];
                    failurePairs[constants[86]] = (byte) constants[18];
                    failurePairs[constants[44]] = (byte) constants[2];
                    failurePairs[constants[36]] = (byte) constants[23];
                    failurePairs[constants[94]] = (byte) constants[2];
                    failurePairs[constants[92]] = (byte) constants[99];
                    failurePairs[constants[89]] = (byte) constants[2];
                    failurePairs[constants[119]] = (byte) constants[91];
                    failurePairs[constants[101]] = (byte) constants[2];
                    failurePairs[constants[121]] = (byte) constants[103];
                    failurePairs[constants[76]] = (byte) constants[2];
                    failurePairs[constants[122]] = (byte) constants[101];
                    failurePairs[constants[123]] = (byte) constants[2];
                    failurePairs[constants[124]] = (byte) constants[98];
                    failurePairs[constants[125]] = (byte) constants[2];
                    failurePairs[constants[126]] = (byte) constants[117];
                    failurePairs[constants[127]] = (byte) constants[2];
                    failurePairs[constants[74]] = (byte) constants[92];
                    failurePairs[constants[18]] = (byte) constants[2];
                    failurePairs[constants[93]] = (byte) constants[106];
                    failurePairs[constants[10]] = (byte) constants[2];
                    failurePairs[constants[96]] = (byte) constants[102];
                    failurePairs[constants[75]] = (byte) constants[2];
                    failurePairs[constants[33]] = (byte) constants[86];
                    failurePairs[constants[31]] = (byte) constants[2];
                    failurePairs[constants[103]] = (byte) constants[31];
                    failurePairs[constants[95]] = (byte) constants[2];
                    failurePairs[constants[82]] = (byte) constants[86];
                    failurePairs[constants[84]] = (byte) constants[2];
                    failurePairs[constants[80]] = (byte) constants[70];
                    failurePairs[constants[120]] = (byte) constants[2];
                    failurePairs[constants[91]] = (byte) constants[70];
                    GameCanvas.showFailure(StringDecoder.blowfishDecrypt(failureKey, StringDecoder.pairsToString(failurePairs)));
                }
            } catch (Exception ignored) {
                // Try again on the next pass.
            }
        }
    }

    /**
     * Fills the constants table before creating the entries list; constants comes first because
     * the instance initializers and every method index it.
     */
    public static void initStatics() {
        initConstants();
        entries = new MessageList();
    }

    /**
     * Returns a plain socket to host and port, or null when the constructor throws for any reason,
     * so callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Allocates a 128-slot table and fills every slot; the indexes match those used above, for
     * example slot 2 holds 0, slot 3 holds -1 for no selection, and slot 10 the velocity scale of
     * 100.
     */
    private static void initConstants() {
        constants = new int[128];
        constants[0] = 3;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = -1;
        constants[4] = 5;
        constants[5] = -1000;
        constants[6] = 2;
        constants[7] = 20;
        constants[8] = 10;
        constants[9] = -10;
        constants[10] = 100;
        constants[11] = 9;
        constants[12] = -100;
        constants[13] = 4;
        constants[14] = 15;
        constants[15] = 16;
        constants[16] = 52;
        constants[17] = 49;
        constants[18] = 98;
        constants[19] = 6;
        constants[20] = 7;
        constants[21] = 48;
        constants[22] = 8;
        constants[23] = 56;
        constants[24] = 11;
        constants[25] = 51;
        constants[26] = 12;
        constants[27] = 13;
        constants[28] = 14;
        constants[29] = 54;
        constants[30] = 69;
        constants[31] = 104;
        constants[32] = 77;
        constants[33] = 103;
        constants[34] = 80;
        constants[35] = 117;
        constants[36] = 83;
        constants[37] = 17;
        constants[38] = 18;
        constants[39] = 19;
        constants[40] = 21;
        constants[41] = 118;
        constants[42] = 22;
        constants[43] = 23;
        constants[44] = 82;
        constants[45] = 24;
        constants[46] = 25;
        constants[47] = 72;
        constants[48] = 26;
        constants[49] = 27;
        constants[50] = 28;
        constants[51] = 29;
        constants[52] = 50;
        constants[53] = 30;
        constants[54] = 31;
        constants[55] = 43;
        constants[56] = 32;
        constants[57] = 33;
        constants[58] = 53;
        constants[59] = 34;
        constants[60] = 35;
        constants[61] = 36;
        constants[62] = 37;
        constants[63] = 38;
        constants[64] = 39;
        constants[65] = 40;
        constants[66] = 41;
        constants[67] = 42;
        constants[68] = 44;
        constants[69] = 45;
        constants[70] = 61;
        constants[71] = 46;
        constants[72] = 47;
        constants[73] = 8080;
        constants[74] = 97;
        constants[75] = 102;
        constants[76] = 90;
        constants[77] = 73;
        constants[78] = 78;
        constants[79] = 114;
        constants[80] = 109;
        constants[81] = 79;
        constants[82] = 107;
        constants[83] = 55;
        constants[84] = 108;
        constants[85] = 115;
        constants[86] = 81;
        constants[87] = 119;
        constants[88] = 57;
        constants[89] = 86;
        constants[90] = 121;
        constants[91] = 111;
        constants[92] = 85;
        constants[93] = 99;
        constants[94] = 84;
        constants[95] = 106;
        constants[96] = 101;
        constants[97] = 67;
        constants[98] = 113;
        constants[99] = 65;
        constants[100] = 120;
        constants[101] = 88;
        constants[102] = 116;
        constants[103] = 105;
        constants[104] = 122;
        constants[105] = 112;
        constants[106] = 71;
        constants[107] = 58;
        constants[108] = 59;
        constants[109] = 60;
        constants[110] = 66;
        constants[111] = 62;
        constants[112] = 63;
        constants[113] = 64;
        constants[114] = 68;
        constants[115] = 70;
        constants[116] = 74;
        constants[117] = 75;
        constants[118] = 76;
        constants[119] = 87;
        constants[120] = 110;
        constants[121] = 89;
        constants[122] = 91;
        constants[123] = 92;
        constants[124] = 93;
        constants[125] = 94;
        constants[126] = 95;
        constants[127] = 96;
    }

    /**
     * Plain comparisons used above in place of the operators; each of these predicates returns
     * exactly the result of the operator it wraps.
     */
    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Used in the overscroll test, where a negative scroll offset counts as past the start edge.
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * Returns every static field to its default, including constants and entries. initStatics must
     * run again before any method that reads them is called or any new instance is created, since
     * the field initializers index constants.
     */
    public static void clears() {
        instance = null;
        loading = false;
        accepted = false;
        entries = null;
        greetingSent = false;
        constants = null;
    }

}
