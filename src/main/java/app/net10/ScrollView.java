/*
 * Turns per-frame pointer samples read from GameCanvas into scrolling, taps, long presses and
 * flings for one rectangular list or grid, and separately runs a blocking loop that loads list
 * data from a server. A caller sets the rectangle and limits with configure. It then calls
 * currentState each frame to consume pointer input, tick each frame to advance flings and ease the
 * shown offset, and draw or renderOffset to clip and translate the graphics before painting
 * content. currentState and tick share two sets of offsets: target offsets, clamped to 0..max, and
 * displayed offsets, which may overshoot during a drag and are pulled back by tick. runClient
 * retries a socket exchange until the first reply line matches a decrypted expected line, then
 * parses the lists into NetworkCanvas.messages, messages and the AppMidlet record arrays, and
 * stops. Thresholds and byte values come from the constants table, which the static initializer
 * fills before any instance can be built.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Public fields expose the rectangle, the shown offsets and cellSize to callers; the rest of the
 * scroll state is private and is changed only through currentState, tick, configure, setTarget and
 * reset.
 */
public final class ScrollView {

    /**
     * Horizontal scroll offset that tick eases displayPos toward; drags, flings, snap-back and
     * setTarget keep it within 0..maxPos, while a tap copies displayPos into it.
     */
    private int targetPos;

    /**
     * Vertical counterpart of targetPos, bounded by maxAlt in the same way.
     */
    private int targetAlt;

    /**
     * Horizontal offset actually applied by draw and renderOffset; during a drag it can leave
     * 0..maxPos to show overscroll, and after release tick moves it toward targetPos.
     */
    public int displayPos;

    /**
     * Vertical counterpart of displayPos, applied as the y translation and pulled toward targetAlt
     * by tick.
     */
    public int displayAlt;

    /**
     * Scratch value in tick: the horizontal gap to the target shifted left by 2, in sixteenths of
     * a pixel, so each frame adds a quarter of the gap to the accumulator.
     */
    private int deltaPos;

    /**
     * Vertical counterpart of deltaPos.
     */
    private int deltaAlt;

    /**
     * Fraction of a pixel left over by horizontal easing, in sixteenths; tick masks it back into
     * 0..15 after each step so rounding carries into later frames instead of being lost.
     */
    private int remainderPos;

    /**
     * Vertical counterpart of remainderPos.
     */
    private int remainderAlt;

    /**
     * Left edge of the touch and clip rectangle, set by configure; column numbers are measured
     * from it.
     */
    public int originX;

    /**
     * Top edge of the rectangle; row numbers are measured from it.
     */
    public int originY;

    /**
     * Width of the rectangle; configure subtracts it from the content length to get maxPos, and
     * setTarget uses it to centre a cell.
     */
    public int extentX;

    /**
     * Height of the rectangle; the clip is one pixel shorter, and configure subtracts it from the
     * content length to get maxAlt.
     */
    public int extentY;

    /**
     * Largest horizontal offset: content length minus view width, raised to 0 when the content
     * fits.
     */
    private int maxPos;

    /**
     * Largest vertical offset, derived the same way from the height.
     */
    private int maxAlt;

    /**
     * Static slot for a shared instance; within this class it is only written by clears, which
     * sets it to null.
     */
    public static ScrollView instance;

    /**
     * Frames the current press has been held; above 5 it allows a long press and lets a stored
     * index be reported on release, and every release resets it.
     */
    private int frameCount;

    /**
     * Pointer coordinate on the active axis where the press began, or -1000 once a tap or long
     * press has been handled for this hold.
     */
    private int pressPos;

    /**
     * Last three pointer samples on the active axis, newest at index 0; a new press fills every
     * slot with its coordinate, and release reads them to measure travel for a fling.
     */
    private int[] history = new int[constants[0]];

    /**
     * True from a press inside the rectangle until currentState handles the release; while it is
     * set, tick neither flings nor eases.
     */
    private boolean moving;

    /**
     * Set when the press interrupted a running fling; such a press can become neither a tap, a
     * long press nor a new fling.
     */
    private boolean stoppedFling;

    /**
     * Fling velocity in hundredths of a pixel per frame, positive toward larger offsets;
     * currentState sets it on release, and tick applies it and decays it.
     */
    private int flingSpeed;

    /**
     * Selected cell index, or -1 for none; a new press clears it, any movement during the hold
     * clears it, and each ScrollState reports it.
     */
    private int targetIndex;

    /**
     * Size of one cell in pixels on both axes; taps and long presses divide by it to find a row or
     * column, so a zero value would throw ArithmeticException there.
     */
    public int cellSize;

    /**
     * Cells per row in a vertical grid; above 1 a vertical tap or long press resolves row and
     * column, otherwise it picks a row, and horizontal mode ignores it.
     */
    private int stride;

    /**
     * Active axis, true for vertical; the initializer reads constants, which is possible because
     * the static initializer runs before any instance is created, and configure overwrites the
     * value.
     */
    private boolean vertical = constants[1] != 0;

    /**
     * Keeps the runClient loop going; runClient itself clears it only after records have been
     * parsed, saved and the lobby entered.
     */
    public static boolean running;

    /**
     * Whether the last first reply line matched the expected one; while it is false, each attempt
     * sends ConnectScreen2.serverAddress before reading.
     */
    public static boolean connected;

    /**
     * Receives the trimmed items split from the second data line of a successful reply; cinitclone
     * creates it and clears drops it.
     */
    public static ChatClient3 messages;

    /**
     * Set once the address line has been sent; while set, runClient no longer calls
     * GameCanvas.showWaiting before each attempt.
     */
    public static boolean sendPending;

    /**
     * Shared table of numbers read throughout the class: input thresholds, shift counts, the port,
     * and the indexes and byte values used to build string tables.
     */
    private static int[] constants;

    static {
        Static.regClass(126);
        // Runs after Static.regClass when the class loads; cinitclone must fill constants here
        // because instance field initializers read it.
        cinitclone();
    }

    /**
     * Returns to an empty, unscrolled state: offsets, fractional remainders, limits and extents
     * become 0, while origin, cell size, stride, axis, history, flingSpeed and any drag in
     * progress are kept. The rectangle has no size until configure sets it again, and with both
     * limits 0 any remaining fling is clamped to offset 0.
     */
    public final void reset() {
        targetPos = constants[2];
        targetAlt = constants[2];
        displayPos = constants[2];
        displayAlt = constants[2];
        deltaPos = constants[2];
        deltaAlt = constants[2];
        remainderPos = constants[2];
        remainderAlt = constants[2];
        maxPos = constants[2];
        maxAlt = constants[2];
        extentX = constants[2];
        extentY = constants[2];
    }

    /**
     * Clips to the given rectangle with its height reduced by one, then undoes the translation
     * reported by getTranslateX and getTranslateY and translates by the negative displayed
     * offsets. Content painted at its own coordinates then appears scrolled; with displayAlt 40, a
     * row painted at y 100 lands at screen y 60.
     */
    public final void renderOffset(ScaledGraphics graphics, int x, int y, int width, int height) {
        graphics.setClipScaled(x, y, width, height - constants[1]);
        // Brings the translation back to zero first, so the scroll offset below does not add onto
        // a translation left by earlier drawing.
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.translate(-displayPos, -displayAlt);
    }

    /**
     * Same as renderOffset, but uses the rectangle stored by configure().
     */
    public final void draw(ScaledGraphics graphics) {
        graphics.setClipScaled(originX, originY, extentX, extentY - constants[1]);
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        // The same translation as renderOffset, so content coordinates agree between the two
        // paths.
        graphics.translate(-displayPos, -displayAlt);
    }

    /**
     * Call once per frame. It turns the Session pointer state into drag, tap, long press or fling
     * on the active axis. The returned ScrollState carries the selected index, a click flag and
     * whether a drag is in progress. On release there are three outcomes: a tap, a long press that
     * already picked a cell, or a fling or snap-back.
     */
    public final ScrollState currentState() {
        // Vertical handling; the horizontal branch after this block mirrors it with x values,
        // except that it resolves only a column and ignores stride.
        if (isNonZero(vertical ? 1 : 0)) {
            int originX;
            int originY;
            int extentX;
            int extentY;
            // These locals shadow the fields of the same names; the rest of this branch reads
            // them.
            originX = this.originX;
            originY = this.originY;
            extentX = this.extentX;
            extentY = this.extentY;
            int contacts;
            // Pointer movement is processed only while GameCanvas.viewFrozen is set; the release
            // block further down runs either way, so a drag can still end when the flag is off.
            if (isNonZero(GameCanvas.viewFrozen ? 1 : 0)) {
                // A new press starts only when no drag is active and checkRectHit reports the
                // pointer inside this view's rectangle; a press elsewhere leaves all state
                // untouched.
                if (isZero(moving ? 1 : 0) && isNonZero(GameCanvas.checkRectHit(originX, originY, extentX, extentY) ? 1 : 0)) {
                    // Seeding every history slot with the press y makes the first frame's movement
                    // zero and makes a release on the next frame measure no fling travel.
                    for (contacts = constants[2]; isLess(contacts, history.length); ++contacts) {
                        history[contacts] = GameCanvas.viewOffsetY;
                    }
                    // pressPos is compared on later frames to detect a long press, and on release
                    // to measure total travel for the tap test.
                    pressPos = GameCanvas.viewOffsetY;
                    moving = constants[1] != 0;
                    // A new press drops any selection left from an earlier hold.
                    targetIndex = constants[3];
                    // constants[2] & 1 is 0, so stoppedFling is true exactly when a fling was running.
                    // Clearing flingSpeed on the next line stops that fling.
                    stoppedFling = (isNonZero(flingSpeed) ? constants[1] : constants[2] & 1) != 0;
                    flingSpeed = constants[2];
                } else if (isNonZero(moving ? 1 : 0)) {
                    // Counts frames of this hold; the frame of the press itself takes the branch
                    // above and is not counted.
                    ++frameCount;
                    // Long press: held for more than 5 frames, pointer exactly at the press
                    // coordinate, and not a press that stopped a fling. Setting pressPos to -1000
                    // makes it fire only once per hold.
                    if (isGreater(frameCount, constants[4]) && isEqual(pressPos, GameCanvas.viewOffsetY) && isZero(stoppedFling ? 1 : 0)) {
                        pressPos = constants[5];
                        // Stride above 1 selects grid math with rows and columns; otherwise the
                        // list has one column.
                        if (isGreater(stride, constants[1])) {
                            // The row uses targetAlt, the clamped offset, not displayAlt. Example:
                            // targetAlt 120, pointer y 150, originY 50 and cellSize 40 give row
                            // (120 + 100) / 40 = 5; targetPos 0, pointer x 90 and originX 10 give
                            // column 2; with stride 4 the index is 5 * 4 + 2 = 22.
                            int row = (targetAlt + GameCanvas.viewOffsetY - originY) / cellSize;
                            int col = (targetPos + GameCanvas.viewOffsetX - originX) / cellSize;
                            targetIndex = row * stride + col;
                        } else {
                            // Single-column list: the index is just the row under the pointer,
                            // counted from the top of the content.
                            targetIndex = (targetAlt + GameCanvas.viewOffsetY - originY) / cellSize;
                        }
                    }
                    // history[0] still holds last frame's sample here, so dy is this frame's
                    // movement.
                    int dy = GameCanvas.viewOffsetY - history[constants[2]];
                    // Movement after a long press cancels its selection, so a release after
                    // dragging is handled as a scroll instead of a click.
                    if (isNonZero(dy) && isNotEqual(targetIndex, constants[3])) {
                        targetIndex = constants[3];
                    }
                    // Shifts the samples one slot older, working from the end toward index 1 so
                    // that each value is copied before it is overwritten; with three slots this
                    // copies index 1 into 2, then 0 into 1.
                    int idx = history.length - constants[1];
                    while (isPositive(idx)) {
                        history[idx] = history[idx - constants[1]];
                        --idx;
                    }
                    history[constants[2]] = GameCanvas.viewOffsetY;
                    // Positive dy, a downward drag, lowers the offset so content follows the
                    // pointer; the target is clamped to 0..maxAlt at once.
                    targetAlt -= dy;
                    if (isNegative(targetAlt)) {
                        targetAlt = constants[2];
                    }
                    if (isGreater(targetAlt, maxAlt)) {
                        targetAlt = maxAlt;
                    }
                    // Once the shown offset is already outside 0..maxAlt it follows the pointer at
                    // half speed for an overscroll effect; integer division rounds toward zero, so
                    // dy 7 moves it by 3 and dy 1 does not move it.
                    if (!isNotNegative(displayAlt) || isGreater(displayAlt, maxAlt)) {
                        dy /= constants[6];
                    }
                    // displayAlt is not clamped here; tick closes the gap to the clamped targetAlt
                    // after release.
                    displayAlt -= dy;
                }
            }
            // contacts serves as the click flag returned in ScrollState; it stays 0 unless a tap
            // or a finished long press is reported below.
            contacts = constants[2];
            // A release is handled only if this view owns a drag; otherwise
            // GameCanvas.pointerReleased is left as it is.
            if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(moving ? 1 : 0)) {
                // Movement during the final frame, measured before any history shift, for the tap
                // test.
                int deltaY = GameCanvas.viewOffsetY - history[constants[2]];
                // Consumes the release at once; the flag is cleared again at the end of this
                // block.
                GameCanvas.pointerReleased = constants[2] != 0;
                // Tap: last-frame movement and total travel from the press are both under 20
                // pixels, and the press did not stop a fling. After a long press, pressPos is -1000,
                // so this test fails and the next branch applies.
                if (isLess(MathUtil.abs(deltaY), constants[7]) && isLess(MathUtil.abs(GameCanvas.viewOffsetY - pressPos), constants[7]) && isZero(stoppedFling ? 1 : 0)) {
                    // A tap cancels any fling and fixes the target at the shown offset, so the
                    // list stays where it is shown rather than easing elsewhere.
                    flingSpeed = constants[2];
                    targetAlt = displayAlt;
                    // Marks the press as handled, just as a long press does.
                    pressPos = constants[5];
                    // Same grid or single-column choice as the long press, now using the updated
                    // targetAlt.
                    if (isGreater(stride, constants[1])) {
                        int row = (targetAlt + GameCanvas.viewOffsetY - originY) / cellSize;
                        int col = (targetPos + GameCanvas.viewOffsetX - originX) / cellSize;
                        targetIndex = row * stride + col;
                    } else {
                        targetIndex = (targetAlt + GameCanvas.viewOffsetY - originY) / cellSize;
                    }
                    contacts = constants[1];
                    frameCount = constants[2];
                } else if (isNotEqual(targetIndex, constants[3]) && isGreater(frameCount, constants[4])) {
                    contacts = constants[1];
                    frameCount = constants[2];
                } else if (isEqual(targetIndex, constants[3]) && isZero(stoppedFling ? 1 : 0)) {
                    // Only the target is set; tick eases displayAlt back to 0 or to maxAlt.
                    if (isNegative(displayAlt)) {
                        targetAlt = constants[2];
                    } else if (isGreater(displayAlt, maxAlt)) {
                        targetAlt = maxAlt;
                    } else {
                        // fling speed from the last samples, clamped
                        int burstDy = GameCanvas.viewOffsetY - history[constants[2]] + (history[constants[2]] - history[constants[1]]) + (history[constants[1]] - history[constants[6]]);
                        // The three differences telescope to pointerY - history[2], the travel
                        // over the last three frames. Travel above 10 or below -10 gives exactly
                        // +10 or -10; anything from -10 to 10 gives 0, so a slow release does not
                        // fling. Example: travel 25 gives force 10 and flingSpeed -1000.
                        int force = isGreater(burstDy, constants[8]) ? constants[8] : (isLess(burstDy, constants[9]) ? constants[9] : constants[2]);
                        // The minus sign gives offset motion opposite to pointer travel, matching
                        // the drag handling above: a downward flick lowers the offset. The only
                        // possible results are -1000, 0 and 1000.
                        flingSpeed = -force * constants[10];
                    }
                }
                // Ends the drag so tick can fling and ease on its next call.
                moving = constants[2] != 0;
                frameCount = constants[2];
                GameCanvas.pointerReleased = constants[2] != 0;
            }
            // A new ScrollState is built on every call, so clicked is true only on the frame of the
            // release.
            ScrollState result = new ScrollState();
            result.index = targetIndex;
            result.clicked = (contacts & 1) != 0;
            result.dragging = moving;
            return result;
        }
        // Horizontal handling; vy holds the top edge only for the hit test, and all movement uses
        // x values.
        int originX;
        int extentX;
        int vy;
        originX = this.originX;
        vy = originY;
        extentX = this.extentX;
        int extentY = this.extentY;
        int contacts;
        if (isNonZero(GameCanvas.viewFrozen ? 1 : 0)) {
            // Press start as in the vertical branch, recording x in every history slot.
            if (isZero(moving ? 1 : 0) && isNonZero(GameCanvas.checkRectHit(originX, vy, extentX, extentY) ? 1 : 0)) {
                for (contacts = constants[2]; isLess(contacts, history.length); ++contacts) {
                    history[contacts] = GameCanvas.viewOffsetX;
                }
                pressPos = GameCanvas.viewOffsetX;
                moving = constants[1] != 0;
                targetIndex = constants[3];
                // True exactly when a fling was running, as in the vertical branch; clearing
                // flingSpeed next stops that fling.
                stoppedFling = (isNonZero(flingSpeed) ? constants[1] : constants[2] & 1) != 0;
                flingSpeed = constants[2];
            } else if (isNonZero(moving ? 1 : 0)) {
                // Counts held frames; a long press needs more than 5 with the pointer at exactly
                // the press x.
                ++frameCount;
                // Long press: more than 5 held frames at exactly the press position, firing once
                // because pressPos becomes -1000.
                if (isGreater(frameCount, constants[4]) && isEqual(pressPos, GameCanvas.viewOffsetX) && isZero(stoppedFling ? 1 : 0)) {
                    // Marks the long press as handled, so it cannot fire again and the release tap
                    // test fails.
                    pressPos = constants[5];
                    // The index is the column under the pointer. Example: targetPos 200, pointer x
                    // 70, originX 10 and cellSize 60 give (200 + 60) / 60 = 4.
                    int col = (targetPos + GameCanvas.viewOffsetX - originX) / cellSize;
                    targetIndex = col;
                }
                // Movement since last frame; any nonzero value cancels a long-press selection.
                int dx = GameCanvas.viewOffsetX - history[constants[2]];
                if (isNonZero(dx) && isNotEqual(targetIndex, constants[3])) {
                    targetIndex = constants[3];
                }
                // Shifts the samples one slot older before storing the newest at index 0, as in
                // the vertical branch.
                int idx = history.length - constants[1];
                while (isPositive(idx)) {
                    history[idx] = history[idx - constants[1]];
                    --idx;
                }
                history[constants[2]] = GameCanvas.viewOffsetX;
                // A drag to the right lowers targetPos, which is then clamped to 0..maxPos.
                targetPos -= dx;
                if (isNegative(targetPos)) {
                    targetPos = constants[2];
                }
                if (isGreater(targetPos, maxPos)) {
                    targetPos = maxPos;
                }
                // Half-speed overscroll, as in the vertical branch, decided from displayPos before
                // this frame's move.
                if (!isNotNegative(displayPos) || isGreater(displayPos, maxPos)) {
                    dx /= constants[6];
                }
                displayPos -= dx;
            }
        }
        // The click flag is reset on every call.
        contacts = constants[2];
        if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(moving ? 1 : 0)) {
            // Final-frame movement for the tap test, read before the release is consumed.
            int deltaX = GameCanvas.viewOffsetX - history[constants[2]];
            GameCanvas.pointerReleased = constants[2] != 0;
            // Tap when both the last step and the total travel from pressPos are under 20 pixels.
            // Example: a press at x 100 released at x 112 after a last step of 3 is a tap; a
            // release at x 125 is not, since travel is 25.
            if (isLess(MathUtil.abs(deltaX), constants[7]) && isLess(MathUtil.abs(GameCanvas.viewOffsetX - pressPos), constants[7]) && isZero(stoppedFling ? 1 : 0)) {
                flingSpeed = constants[2];
                // The target takes the shown offset, stopping any easing, before the column is
                // computed from it.
                targetPos = displayPos;
                pressPos = constants[5];
                int col = (targetPos + GameCanvas.viewOffsetX - originX) / cellSize;
                targetIndex = col;
                frameCount = constants[2];
                contacts = constants[1];
            } else if (isNotEqual(targetIndex, constants[3]) && isGreater(frameCount, constants[4])) {
                frameCount = constants[2];
                contacts = constants[1];
            } else if (isEqual(targetIndex, constants[3]) && isZero(stoppedFling ? 1 : 0)) {
                if (isNegative(displayPos)) {
                    targetPos = constants[2];
                } else if (isGreater(displayPos, maxPos)) {
                    targetPos = maxPos;
                } else {
                    // Telescopes to x minus history[2], the travel over the last three frames; the
                    // next line maps it to a force of -10, 0 or 10.
                    int burstDx = GameCanvas.viewOffsetX - history[constants[2]] + (history[constants[2]] - history[constants[1]]) + (history[constants[1]] - history[constants[6]]);
                    int force = isGreater(burstDx, constants[8]) ? constants[8] : (isLess(burstDx, constants[9]) ? constants[9] : constants[2]);
                    flingSpeed = -force * constants[10];
                }
            }
            // The drag ends, and frameCount and the release flag are cleared whichever branch ran.
            moving = constants[2] != 0;
            frameCount = constants[2];
            GameCanvas.pointerReleased = constants[2] != 0;
        }
        // A new result is built each call, so clicked holds only on the release call that reported
        // a tap or long press.
        ScrollState result = new ScrollState();
        result.index = targetIndex;
        result.clicked = (contacts & 1) != 0;
        result.dragging = moving;
        return result;
    }

    /**
     * Advances a fling and eases the shown offsets toward their targets, one step per call.
     * Nothing moves while a drag is active, so during a drag the displayed offsets change only in
     * currentState.
     */
    public final void tick() {
        // Flings run only after release, when moving is false.
        if (isNonZero(flingSpeed) && isZero(moving ? 1 : 0)) {
            if (isNonZero(vertical ? 1 : 0)) {
                // The step is flingSpeed / 100 pixels. A fling of 1000 moves 10 pixels, then 9,
                // 8, 7, 6, 5, 5, 4 and so on.
                targetAlt += flingSpeed / constants[10];
                // Hitting a bound clamps the target and leaves displayAlt to the easing below,
                // which slides it there; inside the range the shown offset jumps straight to the
                // target, so the fling has no easing lag.
                if (isNegative(targetAlt)) {
                    targetAlt = constants[2];
                } else if (isGreater(targetAlt, maxAlt)) {
                    targetAlt = maxAlt;
                } else {
                    displayAlt = targetAlt;
                }
            } else {
                // Horizontal fling step, with the same handling of the bounds as the vertical one.
                targetPos += flingSpeed / constants[10];
                if (isNegative(targetPos)) {
                    targetPos = constants[2];
                } else if (isGreater(targetPos, maxPos)) {
                    targetPos = maxPos;
                } else {
                    displayPos = targetPos;
                }
            }
            // Decays the speed to nine tenths with integer division: 1000, 900, 810, 729, 656 and
            // so on.
            flingSpeed = flingSpeed * constants[11] / constants[8];
            // Once the speed is strictly between -100 and 100 the step would round to zero, so the
            // fling ends; starting from 1000 it stops at 94 after 22 decays.
            if (isLess(flingSpeed, constants[10]) && isGreater(flingSpeed, constants[12])) {
                flingSpeed = constants[2];
            }
        }
        // ease the shown offset toward the target in fixed-point steps
        if (isNotEqual(displayPos, targetPos) && isZero(moving ? 1 : 0)) {
            // Shift binds more loosely than minus, so this is (targetPos - displayPos) << 2;
            // adding it to a remainder kept in sixteenths and shifting right by 4 moves a quarter
            // of the gap per frame. Example: a gap of 100 moves 25; a gap of 75 gives 300, moves
            // 18 and keeps 12; the next gap of 57 gives 228 + 12 = 240 and moves 15.
            deltaPos = targetPos - displayPos << constants[6];
            remainderPos += deltaPos;
            // The arithmetic shift rounds down, also for negative gaps: a remainder of -40 moves
            // -3 and leaves -40 & 15 = 8, because -3 * 16 + 8 = -40.
            displayPos += remainderPos >> constants[13];
            // Masking keeps the remainder in 0..15 whatever the sign of the step, so it always
            // carries a positive fraction.
            remainderPos &= constants[14];
        }
        if (isNotEqual(displayAlt, targetAlt) && isZero(moving ? 1 : 0)) {
            // Same quarter-gap easing on the vertical axis, with its own remainder.
            deltaAlt = targetAlt - displayAlt << constants[6];
            remainderAlt += deltaAlt;
            displayAlt += remainderAlt >> constants[13];
            remainderAlt &= constants[14];
        }
    }

    /**
     * Stores the rectangle, cell size, axis and grid stride, and derives the scroll limit of the
     * chosen axis from count cells of size scale. Example: 10 cells of 40 in a view 300 high give
     * maxAlt 400 - 300 = 100, while 5 such cells give -100, raised to 0. The limit of the other
     * axis keeps its earlier value.
     */
    public final void configure(int count, int scale, int originX, int originY, int extentX, int extentY, boolean vertical, int stride) {
        this.originX = originX;
        this.originY = originY;
        this.cellSize = scale;
        this.extentX = extentX;
        this.extentY = extentY;
        this.vertical = vertical;
        this.stride = stride;
        if (isNonZero(vertical ? 1 : 0)) {
            maxAlt = count * scale - extentY;
        } else {
            maxPos = count * scale - extentX;
        }
        // Content that fits inside the view gives a negative difference; 0 means the axis cannot
        // scroll.
        if (isNegative(maxAlt)) {
            maxAlt = constants[2];
        }
        if (isNegative(maxPos)) {
            maxPos = constants[2];
        }
    }

    /**
     * Moves the target so that the cell starting at content position pos sits in the middle of the
     * view on the active axis, clamped to 0..max; only the target changes, and tick slides the
     * shown offset there. Example: pos 400, extentY 300 and cellSize 40 give 400 - 260 / 2 = 270,
     * then clamped to maxAlt.
     */
    public final void setTarget(int pos) {
        if (isNonZero(vertical ? 1 : 0)) {
            targetAlt = pos - (extentY - cellSize) / constants[6];
            if (isNegative(targetAlt)) {
                targetAlt = constants[2];
            }
            if (isGreater(targetAlt, maxAlt)) {
                targetAlt = maxAlt;
            }
        } else {
            targetPos = pos - (extentX - cellSize) / constants[6];
            if (isNegative(targetPos)) {
                targetPos = constants[2];
            }
            if (isGreater(targetPos, maxPos)) {
                targetPos = maxPos;
            }
        }
    }

    /**
     * Blocks the calling thread in a retry loop that ends only after a successful load clears
     * running; each pass waits 3120 ms, connects to a host on port 8080 and handles one reply.
     * Each text it needs is built from two byte tables: StringDecoder.decodeBytePairs turns a key
     * table into a key string and a cipher table into data, and StringDecoder.decryptBlowfish
     * combines them.
     */
    public static void runClient() {
        // poll the server until the lists have been loaded
        while (isNonZero(running ? 1 : 0)) {
            try {
                // The waiting screen is shown before each attempt until the address line has been
                // sent once.
                if (isZero(sendPending ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // The pause also comes before the first attempt; an interruption here is caught by
                // the outermost handler and the loop tries again.
                Thread.sleep(3120L);
                // Key table for the host name; its even slots hold 0 and its odd slots take values
                // from constants.
                byte[] arrayTypeChecks = new byte[constants[15]];
                arrayTypeChecks[constants[2]] = (byte) constants[2];
                arrayTypeChecks[constants[1]] = (byte) constants[16];
                arrayTypeChecks[constants[6]] = (byte) constants[2];
                arrayTypeChecks[constants[0]] = (byte) constants[17];
                arrayTypeChecks[constants[13]] = (byte) constants[2];
                arrayTypeChecks[constants[4]] = (byte) constants[18];
                arrayTypeChecks[constants[19]] = (byte) constants[2];
                arrayTypeChecks[constants[20]] = (byte) constants[21];
                arrayTypeChecks[constants[22]] = (byte) constants[2];
                arrayTypeChecks[constants[11]] = (byte) constants[23];
                arrayTypeChecks[constants[8]] = (byte) constants[2];
                arrayTypeChecks[constants[24]] = (byte) constants[25];
                arrayTypeChecks[constants[26]] = (byte) constants[2];
                arrayTypeChecks[constants[27]] = (byte) constants[25];
                arrayTypeChecks[constants[28]] = (byte) constants[2];
                arrayTypeChecks[constants[14]] = (byte) constants[29];
                String hostKey = StringDecoder.decodeBytePairs(arrayTypeChecks);
                // Cipher table for the host name, decrypted below with the key built above.
                byte[] arrayTypeChecks2 = new byte[constants[21]];
                arrayTypeChecks2[constants[2]] = (byte) constants[2];
                arrayTypeChecks2[constants[1]] = (byte) constants[30];
                arrayTypeChecks2[constants[6]] = (byte) constants[2];
                arrayTypeChecks2[constants[0]] = (byte) constants[31];
                arrayTypeChecks2[constants[13]] = (byte) constants[2];
                arrayTypeChecks2[constants[4]] = (byte) constants[32];
                arrayTypeChecks2[constants[19]] = (byte) constants[2];
                arrayTypeChecks2[constants[20]] = (byte) constants[33];
                arrayTypeChecks2[constants[22]] = (byte) constants[2];
                arrayTypeChecks2[constants[11]] = (byte) constants[34];
                arrayTypeChecks2[constants[8]] = (byte) constants[2];
                arrayTypeChecks2[constants[24]] = (byte) constants[35];
                arrayTypeChecks2[constants[26]] = (byte) constants[2];
                arrayTypeChecks2[constants[27]] = (byte) constants[36];
                arrayTypeChecks2[constants[28]] = (byte) constants[2];
                arrayTypeChecks2[constants[14]] = (byte) constants[29];
                arrayTypeChecks2[constants[15]] = (byte) constants[2];
                arrayTypeChecks2[constants[37]] = (byte) constants[23];
                arrayTypeChecks2[constants[38]] = (byte) constants[2];
                arrayTypeChecks2[constants[39]] = (byte) constants[16];
                arrayTypeChecks2[constants[7]] = (byte) constants[2];
                arrayTypeChecks2[constants[40]] = (byte) constants[41];
                arrayTypeChecks2[constants[42]] = (byte) constants[2];
                arrayTypeChecks2[constants[43]] = (byte) constants[44];
                arrayTypeChecks2[constants[45]] = (byte) constants[2];
                arrayTypeChecks2[constants[46]] = (byte) constants[47];
                arrayTypeChecks2[constants[48]] = (byte) constants[2];
                arrayTypeChecks2[constants[49]] = (byte) constants[41];
                arrayTypeChecks2[constants[50]] = (byte) constants[2];
                arrayTypeChecks2[constants[51]] = (byte) constants[52];
                arrayTypeChecks2[constants[53]] = (byte) constants[2];
                arrayTypeChecks2[constants[54]] = (byte) constants[55];
                arrayTypeChecks2[constants[56]] = (byte) constants[2];
                arrayTypeChecks2[constants[57]] = (byte) constants[58];
                arrayTypeChecks2[constants[59]] = (byte) constants[2];
                arrayTypeChecks2[constants[60]] = (byte) constants[34];
                arrayTypeChecks2[constants[61]] = (byte) constants[2];
                arrayTypeChecks2[constants[62]] = (byte) constants[47];
                arrayTypeChecks2[constants[63]] = (byte) constants[2];
                arrayTypeChecks2[constants[64]] = (byte) constants[17];
                arrayTypeChecks2[constants[65]] = (byte) constants[2];
                arrayTypeChecks2[constants[66]] = (byte) constants[41];
                arrayTypeChecks2[constants[67]] = (byte) constants[2];
                arrayTypeChecks2[constants[55]] = (byte) constants[33];
                arrayTypeChecks2[constants[68]] = (byte) constants[2];
                arrayTypeChecks2[constants[69]] = (byte) constants[70];
                arrayTypeChecks2[constants[71]] = (byte) constants[2];
                arrayTypeChecks2[constants[72]] = (byte) constants[70];
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(arrayTypeChecks2));
                // The port comes from constants[73].
                int port = constants[73];
                try {
                    // The connection is made through SocketFactory.openSocket; any exception while
                    // connecting or exchanging lines reaches the catch further down, which shows a
                    // failure alert.
                    Socket socket = SocketFactory.openSocket(host, port);
                    // Holds the first failure so the finally block can attach an error from
                    // closing the socket to it instead of replacing it.
                    Throwable primaryError = null;
                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        // Key and cipher tables for the output charset name; the tables for the
                        // input charset below hold the same values, so both directions use one
                        // encoding.
                        byte[] arrayTypeChecks3 = new byte[constants[15]];
                        arrayTypeChecks3[constants[2]] = (byte) constants[2];
                        arrayTypeChecks3[constants[1]] = (byte) constants[25];
                        arrayTypeChecks3[constants[6]] = (byte) constants[2];
                        arrayTypeChecks3[constants[0]] = (byte) constants[74];
                        arrayTypeChecks3[constants[13]] = (byte) constants[2];
                        arrayTypeChecks3[constants[4]] = (byte) constants[10];
                        arrayTypeChecks3[constants[19]] = (byte) constants[2];
                        arrayTypeChecks3[constants[20]] = (byte) constants[25];
                        arrayTypeChecks3[constants[22]] = (byte) constants[2];
                        arrayTypeChecks3[constants[11]] = (byte) constants[21];
                        arrayTypeChecks3[constants[8]] = (byte) constants[2];
                        arrayTypeChecks3[constants[24]] = (byte) constants[25];
                        arrayTypeChecks3[constants[26]] = (byte) constants[2];
                        arrayTypeChecks3[constants[27]] = (byte) constants[17];
                        arrayTypeChecks3[constants[28]] = (byte) constants[2];
                        arrayTypeChecks3[constants[14]] = (byte) constants[75];
                        String outCharsetKey = StringDecoder.decodeBytePairs(arrayTypeChecks3);
                        byte[] arrayTypeChecks4 = new byte[constants[45]];
                        arrayTypeChecks4[constants[2]] = (byte) constants[2];
                        arrayTypeChecks4[constants[1]] = (byte) constants[55];
                        arrayTypeChecks4[constants[6]] = (byte) constants[2];
                        arrayTypeChecks4[constants[0]] = (byte) constants[76];
                        arrayTypeChecks4[constants[13]] = (byte) constants[2];
                        arrayTypeChecks4[constants[4]] = (byte) constants[77];
                        arrayTypeChecks4[constants[19]] = (byte) constants[2];
                        arrayTypeChecks4[constants[20]] = (byte) constants[10];
                        arrayTypeChecks4[constants[22]] = (byte) constants[2];
                        arrayTypeChecks4[constants[11]] = (byte) constants[78];
                        arrayTypeChecks4[constants[8]] = (byte) constants[2];
                        arrayTypeChecks4[constants[24]] = (byte) constants[79];
                        arrayTypeChecks4[constants[26]] = (byte) constants[2];
                        arrayTypeChecks4[constants[27]] = (byte) constants[23];
                        arrayTypeChecks4[constants[28]] = (byte) constants[2];
                        arrayTypeChecks4[constants[14]] = (byte) constants[80];
                        arrayTypeChecks4[constants[15]] = (byte) constants[2];
                        arrayTypeChecks4[constants[37]] = (byte) constants[81];
                        arrayTypeChecks4[constants[38]] = (byte) constants[2];
                        arrayTypeChecks4[constants[39]] = (byte) constants[58];
                        arrayTypeChecks4[constants[7]] = (byte) constants[2];
                        arrayTypeChecks4[constants[40]] = (byte) constants[82];
                        arrayTypeChecks4[constants[42]] = (byte) constants[2];
                        arrayTypeChecks4[constants[43]] = (byte) constants[70];
                        // Autoflush is on, so println sends the address line without an explicit
                        // flush.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(outCharsetKey, StringDecoder.decodeBytePairs(arrayTypeChecks4))), constants[1] != 0);
                        InputStream inputStream = socket.getInputStream();
                        byte[] arrayTypeChecks5 = new byte[constants[15]];
                        arrayTypeChecks5[constants[2]] = (byte) constants[2];
                        arrayTypeChecks5[constants[1]] = (byte) constants[25];
                        arrayTypeChecks5[constants[6]] = (byte) constants[2];
                        arrayTypeChecks5[constants[0]] = (byte) constants[74];
                        arrayTypeChecks5[constants[13]] = (byte) constants[2];
                        arrayTypeChecks5[constants[4]] = (byte) constants[10];
                        arrayTypeChecks5[constants[19]] = (byte) constants[2];
                        arrayTypeChecks5[constants[20]] = (byte) constants[25];
                        arrayTypeChecks5[constants[22]] = (byte) constants[2];
                        arrayTypeChecks5[constants[11]] = (byte) constants[21];
                        arrayTypeChecks5[constants[8]] = (byte) constants[2];
                        arrayTypeChecks5[constants[24]] = (byte) constants[25];
                        arrayTypeChecks5[constants[26]] = (byte) constants[2];
                        arrayTypeChecks5[constants[27]] = (byte) constants[17];
                        arrayTypeChecks5[constants[28]] = (byte) constants[2];
                        arrayTypeChecks5[constants[14]] = (byte) constants[75];
                        String inCharsetKey = StringDecoder.decodeBytePairs(arrayTypeChecks5);
                        byte[] arrayTypeChecks6 = new byte[constants[45]];
                        arrayTypeChecks6[constants[2]] = (byte) constants[2];
                        arrayTypeChecks6[constants[1]] = (byte) constants[55];
                        arrayTypeChecks6[constants[6]] = (byte) constants[2];
                        arrayTypeChecks6[constants[0]] = (byte) constants[76];
                        arrayTypeChecks6[constants[13]] = (byte) constants[2];
                        arrayTypeChecks6[constants[4]] = (byte) constants[77];
                        arrayTypeChecks6[constants[19]] = (byte) constants[2];
                        arrayTypeChecks6[constants[20]] = (byte) constants[10];
                        arrayTypeChecks6[constants[22]] = (byte) constants[2];
                        arrayTypeChecks6[constants[11]] = (byte) constants[78];
                        arrayTypeChecks6[constants[8]] = (byte) constants[2];
                        arrayTypeChecks6[constants[24]] = (byte) constants[79];
                        arrayTypeChecks6[constants[26]] = (byte) constants[2];
                        arrayTypeChecks6[constants[27]] = (byte) constants[23];
                        arrayTypeChecks6[constants[28]] = (byte) constants[2];
                        arrayTypeChecks6[constants[14]] = (byte) constants[80];
                        arrayTypeChecks6[constants[15]] = (byte) constants[2];
                        arrayTypeChecks6[constants[37]] = (byte) constants[81];
                        arrayTypeChecks6[constants[38]] = (byte) constants[2];
                        arrayTypeChecks6[constants[39]] = (byte) constants[58];
                        arrayTypeChecks6[constants[7]] = (byte) constants[2];
                        arrayTypeChecks6[constants[40]] = (byte) constants[82];
                        arrayTypeChecks6[constants[42]] = (byte) constants[2];
                        arrayTypeChecks6[constants[43]] = (byte) constants[70];
                        // Reader for the reply lines, in the same charset as the writer.
                        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(inCharsetKey, StringDecoder.decodeBytePairs(arrayTypeChecks6))));
                        // The address line is sent only while connected is false, which holds
                        // before the first match and again after any mismatch.
                        if (isZero(connected ? 1 : 0)) {
                            writer.println(ConnectScreen2.serverAddress);
                            sendPending = constants[1] != 0;
                        }
                        // First reply line, trimmed; if the server closes without sending a line,
                        // readLine returns null, trim throws, and the attempt ends through the
                        // failure alert path.
                        String line = br.readLine().trim();
                        // Key and cipher tables for the line the first reply must equal.
                        byte[] arrayTypeChecks7 = new byte[constants[15]];
                        arrayTypeChecks7[constants[2]] = (byte) constants[2];
                        arrayTypeChecks7[constants[1]] = (byte) constants[29];
                        arrayTypeChecks7[constants[6]] = (byte) constants[2];
                        arrayTypeChecks7[constants[0]] = (byte) constants[18];
                        arrayTypeChecks7[constants[13]] = (byte) constants[2];
                        arrayTypeChecks7[constants[4]] = (byte) constants[23];
                        arrayTypeChecks7[constants[19]] = (byte) constants[2];
                        arrayTypeChecks7[constants[20]] = (byte) constants[29];
                        arrayTypeChecks7[constants[22]] = (byte) constants[2];
                        arrayTypeChecks7[constants[11]] = (byte) constants[18];
                        arrayTypeChecks7[constants[8]] = (byte) constants[2];
                        arrayTypeChecks7[constants[24]] = (byte) constants[52];
                        arrayTypeChecks7[constants[26]] = (byte) constants[2];
                        arrayTypeChecks7[constants[27]] = (byte) constants[83];
                        arrayTypeChecks7[constants[28]] = (byte) constants[2];
                        arrayTypeChecks7[constants[14]] = (byte) constants[25];
                        String replyKey = StringDecoder.decodeBytePairs(arrayTypeChecks7);
                        byte[] arrayTypeChecks8 = new byte[constants[45]];
                        arrayTypeChecks8[constants[2]] = (byte) constants[2];
                        arrayTypeChecks8[constants[1]] = (byte) constants[84];
                        arrayTypeChecks8[constants[6]] = (byte) constants[2];
                        arrayTypeChecks8[constants[0]] = (byte) constants[47];
                        arrayTypeChecks8[constants[13]] = (byte) constants[2];
                        arrayTypeChecks8[constants[4]] = (byte) constants[85];
                        arrayTypeChecks8[constants[19]] = (byte) constants[2];
                        arrayTypeChecks8[constants[20]] = (byte) constants[32];
                        arrayTypeChecks8[constants[22]] = (byte) constants[2];
                        arrayTypeChecks8[constants[11]] = (byte) constants[85];
                        arrayTypeChecks8[constants[8]] = (byte) constants[2];
                        arrayTypeChecks8[constants[24]] = (byte) constants[35];
                        arrayTypeChecks8[constants[26]] = (byte) constants[2];
                        arrayTypeChecks8[constants[27]] = (byte) constants[76];
                        arrayTypeChecks8[constants[28]] = (byte) constants[2];
                        arrayTypeChecks8[constants[14]] = (byte) constants[86];
                        arrayTypeChecks8[constants[15]] = (byte) constants[2];
                        arrayTypeChecks8[constants[37]] = (byte) constants[81];
                        arrayTypeChecks8[constants[38]] = (byte) constants[2];
                        arrayTypeChecks8[constants[39]] = (byte) constants[87];
                        arrayTypeChecks8[constants[7]] = (byte) constants[2];
                        arrayTypeChecks8[constants[40]] = (byte) constants[33];
                        arrayTypeChecks8[constants[42]] = (byte) constants[2];
                        arrayTypeChecks8[constants[43]] = (byte) constants[70];
                        String expectedReply = StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(arrayTypeChecks8));
                        // An exact, case-sensitive match decides the rest of the exchange; it also
                        // decides whether the next attempt sends the address again.
                        connected = line.equals(expectedReply);
                        if (isNonZero(connected ? 1 : 0)) {
                            // Reply layout after a match: a header line, a count line, that many
                            // body lines, a trailer line, then two data lines.
                            String headerLine = br.readLine();
                            String countLine = br.readLine();
                            // The count must be a plain decimal integer; anything else throws
                            // NumberFormatException and the attempt ends with the failure alert. A
                            // count of 0 or less reads no body lines.
                            int itemCount = Integer.parseInt(countLine);
                            StringBuffer sb = new StringBuffer();
                            int lineIndex = constants[2];
                            while (isLess(lineIndex, itemCount)) {
                                // Each body line is appended followed by a decrypted separator; a
                                // null line from a closed stream is appended as the text null.
                                sb.append(br.readLine());
                                // The separator is rebuilt and decrypted on every pass, though its
                                // tables are the same each time.
                                byte[] arrayTypeChecks9 = new byte[constants[15]];
                                arrayTypeChecks9[constants[2]] = (byte) constants[2];
                                arrayTypeChecks9[constants[1]] = (byte) constants[21];
                                arrayTypeChecks9[constants[6]] = (byte) constants[2];
                                arrayTypeChecks9[constants[0]] = (byte) constants[17];
                                arrayTypeChecks9[constants[13]] = (byte) constants[2];
                                arrayTypeChecks9[constants[4]] = (byte) constants[18];
                                arrayTypeChecks9[constants[19]] = (byte) constants[2];
                                arrayTypeChecks9[constants[20]] = (byte) constants[74];
                                arrayTypeChecks9[constants[22]] = (byte) constants[2];
                                arrayTypeChecks9[constants[11]] = (byte) constants[16];
                                arrayTypeChecks9[constants[8]] = (byte) constants[2];
                                arrayTypeChecks9[constants[24]] = (byte) constants[83];
                                arrayTypeChecks9[constants[26]] = (byte) constants[2];
                                arrayTypeChecks9[constants[27]] = (byte) constants[17];
                                arrayTypeChecks9[constants[28]] = (byte) constants[2];
                                arrayTypeChecks9[constants[14]] = (byte) constants[88];
                                String lineSuffixKey = StringDecoder.decodeBytePairs(arrayTypeChecks9);
                                byte[] arrayTypeChecks10 = new byte[constants[45]];
                                arrayTypeChecks10[constants[2]] = (byte) constants[2];
                                arrayTypeChecks10[constants[1]] = (byte) constants[31];
                                arrayTypeChecks10[constants[6]] = (byte) constants[2];
                                arrayTypeChecks10[constants[0]] = (byte) constants[89];
                                arrayTypeChecks10[constants[13]] = (byte) constants[2];
                                arrayTypeChecks10[constants[4]] = (byte) constants[10];
                                arrayTypeChecks10[constants[19]] = (byte) constants[2];
                                arrayTypeChecks10[constants[20]] = (byte) constants[90];
                                arrayTypeChecks10[constants[22]] = (byte) constants[2];
                                arrayTypeChecks10[constants[11]] = (byte) constants[83];
                                arrayTypeChecks10[constants[8]] = (byte) constants[2];
                                arrayTypeChecks10[constants[24]] = (byte) constants[91];
                                arrayTypeChecks10[constants[26]] = (byte) constants[2];
                                arrayTypeChecks10[constants[27]] = (byte) constants[80];
                                arrayTypeChecks10[constants[28]] = (byte) constants[2];
                                arrayTypeChecks10[constants[14]] = (byte) constants[34];
                                arrayTypeChecks10[constants[15]] = (byte) constants[2];
                                arrayTypeChecks10[constants[37]] = (byte) constants[78];
                                arrayTypeChecks10[constants[38]] = (byte) constants[2];
                                arrayTypeChecks10[constants[39]] = (byte) constants[52];
                                arrayTypeChecks10[constants[7]] = (byte) constants[2];
                                arrayTypeChecks10[constants[40]] = (byte) constants[92];
                                arrayTypeChecks10[constants[42]] = (byte) constants[2];
                                arrayTypeChecks10[constants[43]] = (byte) constants[70];
                                String lineSuffix = StringDecoder.decryptBlowfish(lineSuffixKey, StringDecoder.decodeBytePairs(arrayTypeChecks10));
                                sb.append(lineSuffix);
                                ++lineIndex;
                            }
                            String trailerLine = br.readLine();
                            // Header, joined body and trailer go to NetworkCanvas.messages as
                            // three elements, in that order.
                            NetworkCanvas.messages.addElement(headerLine);
                            NetworkCanvas.messages.addElement(sb.toString());
                            NetworkCanvas.messages.addElement(trailerLine);
                            // Two more lines: the first is split into records further down, the
                            // second into list items next.
                            String worldsDataLine = br.readLine();
                            String costumesDataLine = br.readLine();
                            // Key and cipher tables for the list delimiter; the tables for the
                            // record delimiter below hold the same values, so both splits use one
                            // delimiter.
                            byte[] arrayTypeChecks11 = new byte[constants[15]];
                            arrayTypeChecks11[constants[2]] = (byte) constants[2];
                            arrayTypeChecks11[constants[1]] = (byte) constants[10];
                            arrayTypeChecks11[constants[6]] = (byte) constants[2];
                            arrayTypeChecks11[constants[0]] = (byte) constants[21];
                            arrayTypeChecks11[constants[13]] = (byte) constants[2];
                            arrayTypeChecks11[constants[4]] = (byte) constants[25];
                            arrayTypeChecks11[constants[19]] = (byte) constants[2];
                            arrayTypeChecks11[constants[20]] = (byte) constants[58];
                            arrayTypeChecks11[constants[22]] = (byte) constants[2];
                            arrayTypeChecks11[constants[11]] = (byte) constants[21];
                            arrayTypeChecks11[constants[8]] = (byte) constants[2];
                            arrayTypeChecks11[constants[24]] = (byte) constants[52];
                            arrayTypeChecks11[constants[26]] = (byte) constants[2];
                            arrayTypeChecks11[constants[27]] = (byte) constants[93];
                            arrayTypeChecks11[constants[28]] = (byte) constants[2];
                            arrayTypeChecks11[constants[14]] = (byte) constants[16];
                            String listDelimiterKey = StringDecoder.decodeBytePairs(arrayTypeChecks11);
                            byte[] arrayTypeChecks12 = new byte[constants[45]];
                            arrayTypeChecks12[constants[2]] = (byte) constants[2];
                            arrayTypeChecks12[constants[1]] = (byte) constants[25];
                            arrayTypeChecks12[constants[6]] = (byte) constants[2];
                            arrayTypeChecks12[constants[0]] = (byte) constants[84];
                            arrayTypeChecks12[constants[13]] = (byte) constants[2];
                            arrayTypeChecks12[constants[4]] = (byte) constants[79];
                            arrayTypeChecks12[constants[19]] = (byte) constants[2];
                            arrayTypeChecks12[constants[20]] = (byte) constants[34];
                            arrayTypeChecks12[constants[22]] = (byte) constants[2];
                            arrayTypeChecks12[constants[11]] = (byte) constants[94];
                            arrayTypeChecks12[constants[8]] = (byte) constants[2];
                            arrayTypeChecks12[constants[24]] = (byte) constants[25];
                            arrayTypeChecks12[constants[26]] = (byte) constants[2];
                            arrayTypeChecks12[constants[27]] = (byte) constants[36];
                            arrayTypeChecks12[constants[28]] = (byte) constants[2];
                            arrayTypeChecks12[constants[14]] = (byte) constants[95];
                            arrayTypeChecks12[constants[15]] = (byte) constants[2];
                            arrayTypeChecks12[constants[37]] = (byte) constants[58];
                            arrayTypeChecks12[constants[38]] = (byte) constants[2];
                            arrayTypeChecks12[constants[39]] = (byte) constants[31];
                            arrayTypeChecks12[constants[7]] = (byte) constants[2];
                            arrayTypeChecks12[constants[40]] = (byte) constants[33];
                            arrayTypeChecks12[constants[42]] = (byte) constants[2];
                            arrayTypeChecks12[constants[43]] = (byte) constants[70];
                            String listDelimiter = StringDecoder.decryptBlowfish(listDelimiterKey, StringDecoder.decodeBytePairs(arrayTypeChecks12));
                            // NetworkClient5.split cuts the line at the delimiter; each piece is
                            // trimmed and appended to messages in order.
                            String[] messageItems = NetworkClient5.split(costumesDataLine, listDelimiter);
                            int itemIndex = constants[2];
                            while (isLess(itemIndex, messageItems.length)) {
                                messages.addElement(messageItems[itemIndex].trim());
                                ++itemIndex;
                            }
                            // The active menu is cleared before the records are parsed, so it
                            // stays cleared even when parsing fails below.
                            GameCanvas.activeMenu = null;
                            // A failure while parsing or saving records is caught here with its
                            // own alert; the socket is still closed normally and running stays
                            // set, so the loop repeats the whole exchange.
                            try {
                                byte[] arrayTypeChecks13 = new byte[constants[15]];
                                arrayTypeChecks13[constants[2]] = (byte) constants[2];
                                arrayTypeChecks13[constants[1]] = (byte) constants[10];
                                arrayTypeChecks13[constants[6]] = (byte) constants[2];
                                arrayTypeChecks13[constants[0]] = (byte) constants[21];
                                arrayTypeChecks13[constants[13]] = (byte) constants[2];
                                arrayTypeChecks13[constants[4]] = (byte) constants[25];
                                arrayTypeChecks13[constants[19]] = (byte) constants[2];
                                arrayTypeChecks13[constants[20]] = (byte) constants[58];
                                arrayTypeChecks13[constants[22]] = (byte) constants[2];
                                arrayTypeChecks13[constants[11]] = (byte) constants[21];
                                arrayTypeChecks13[constants[8]] = (byte) constants[2];
                                arrayTypeChecks13[constants[24]] = (byte) constants[52];
                                arrayTypeChecks13[constants[26]] = (byte) constants[2];
                                arrayTypeChecks13[constants[27]] = (byte) constants[93];
                                arrayTypeChecks13[constants[28]] = (byte) constants[2];
                                arrayTypeChecks13[constants[14]] = (byte) constants[16];
                                String worldDelimiterKey = StringDecoder.decodeBytePairs(arrayTypeChecks13);
                                byte[] arrayTypeChecks14 = new byte[constants[45]];
                                arrayTypeChecks14[constants[2]] = (byte) constants[2];
                                arrayTypeChecks14[constants[1]] = (byte) constants[25];
                                arrayTypeChecks14[constants[6]] = (byte) constants[2];
                                arrayTypeChecks14[constants[0]] = (byte) constants[84];
                                arrayTypeChecks14[constants[13]] = (byte) constants[2];
                                arrayTypeChecks14[constants[4]] = (byte) constants[79];
                                arrayTypeChecks14[constants[19]] = (byte) constants[2];
                                arrayTypeChecks14[constants[20]] = (byte) constants[34];
                                arrayTypeChecks14[constants[22]] = (byte) constants[2];
                                arrayTypeChecks14[constants[11]] = (byte) constants[94];
                                arrayTypeChecks14[constants[8]] = (byte) constants[2];
                                arrayTypeChecks14[constants[24]] = (byte) constants[25];
                                arrayTypeChecks14[constants[26]] = (byte) constants[2];
                                arrayTypeChecks14[constants[27]] = (byte) constants[36];
                                arrayTypeChecks14[constants[28]] = (byte) constants[2];
                                arrayTypeChecks14[constants[14]] = (byte) constants[95];
                                arrayTypeChecks14[constants[15]] = (byte) constants[2];
                                arrayTypeChecks14[constants[37]] = (byte) constants[58];
                                arrayTypeChecks14[constants[38]] = (byte) constants[2];
                                arrayTypeChecks14[constants[39]] = (byte) constants[31];
                                arrayTypeChecks14[constants[7]] = (byte) constants[2];
                                arrayTypeChecks14[constants[40]] = (byte) constants[33];
                                arrayTypeChecks14[constants[42]] = (byte) constants[2];
                                arrayTypeChecks14[constants[43]] = (byte) constants[70];
                                String worldDelimiter = StringDecoder.decryptBlowfish(worldDelimiterKey, StringDecoder.decodeBytePairs(arrayTypeChecks14));
                                // Same delimiter as the list split above, applied to the first
                                // data line.
                                String[] worldEntries = NetworkClient5.split(worldsDataLine, worldDelimiter);
                                // Five parallel arrays, one slot per entry, replace the previous
                                // ones before any entry is parsed; a failure partway through
                                // leaves the later slots null or 0.
                                AppMidlet.recordNames = new String[worldEntries.length];
                                AppMidlet.recordValues = new String[worldEntries.length];
                                AppMidlet.recordShorts = new short[worldEntries.length];
                                AppMidlet.recordBytes = new byte[worldEntries.length];
                                AppMidlet.recordInts = new int[worldEntries.length];
                                int entryIndex = constants[2];
                                while (isLess(entryIndex, worldEntries.length)) {
                                    // Each trimmed entry must split into at least four fields: a
                                    // name, a value, a short and a byte. Fewer fields throw
                                    // ArrayIndexOutOfBoundsException, and an out-of-range number,
                                    // such as 300 for the byte, throws NumberFormatException; both
                                    // are caught below.
                                    String entry = worldEntries[entryIndex].trim();
                                    // Field delimiter key table, rebuilt for each entry.
                                    byte[] arrayTypeChecks15 = new byte[constants[15]];
                                    arrayTypeChecks15[constants[2]] = (byte) constants[2];
                                    arrayTypeChecks15[constants[1]] = (byte) constants[96];
                                    arrayTypeChecks15[constants[6]] = (byte) constants[2];
                                    arrayTypeChecks15[constants[0]] = (byte) constants[83];
                                    arrayTypeChecks15[constants[13]] = (byte) constants[2];
                                    arrayTypeChecks15[constants[4]] = (byte) constants[74];
                                    arrayTypeChecks15[constants[19]] = (byte) constants[2];
                                    arrayTypeChecks15[constants[20]] = (byte) constants[93];
                                    arrayTypeChecks15[constants[22]] = (byte) constants[2];
                                    arrayTypeChecks15[constants[11]] = (byte) constants[21];
                                    arrayTypeChecks15[constants[8]] = (byte) constants[2];
                                    arrayTypeChecks15[constants[24]] = (byte) constants[83];
                                    arrayTypeChecks15[constants[26]] = (byte) constants[2];
                                    arrayTypeChecks15[constants[27]] = (byte) constants[23];
                                    arrayTypeChecks15[constants[28]] = (byte) constants[2];
                                    arrayTypeChecks15[constants[14]] = (byte) constants[29];
                                    String fieldDelimiterKey = StringDecoder.decodeBytePairs(arrayTypeChecks15);
                                    byte[] arrayTypeChecks16 = new byte[constants[45]];
                                    arrayTypeChecks16[constants[2]] = (byte) constants[2];
                                    arrayTypeChecks16[constants[1]] = (byte) constants[16];
                                    arrayTypeChecks16[constants[6]] = (byte) constants[2];
                                    arrayTypeChecks16[constants[0]] = (byte) constants[97];
                                    arrayTypeChecks16[constants[13]] = (byte) constants[2];
                                    arrayTypeChecks16[constants[4]] = (byte) constants[47];
                                    arrayTypeChecks16[constants[19]] = (byte) constants[2];
                                    arrayTypeChecks16[constants[20]] = (byte) constants[29];
                                    arrayTypeChecks16[constants[22]] = (byte) constants[2];
                                    arrayTypeChecks16[constants[11]] = (byte) constants[21];
                                    arrayTypeChecks16[constants[8]] = (byte) constants[2];
                                    arrayTypeChecks16[constants[24]] = (byte) constants[25];
                                    arrayTypeChecks16[constants[26]] = (byte) constants[2];
                                    arrayTypeChecks16[constants[27]] = (byte) constants[98];
                                    arrayTypeChecks16[constants[28]] = (byte) constants[2];
                                    arrayTypeChecks16[constants[14]] = (byte) constants[99];
                                    arrayTypeChecks16[constants[15]] = (byte) constants[2];
                                    arrayTypeChecks16[constants[37]] = (byte) constants[100];
                                    arrayTypeChecks16[constants[38]] = (byte) constants[2];
                                    arrayTypeChecks16[constants[39]] = (byte) constants[81];
                                    arrayTypeChecks16[constants[7]] = (byte) constants[2];
                                    arrayTypeChecks16[constants[40]] = (byte) constants[21];
                                    arrayTypeChecks16[constants[42]] = (byte) constants[2];
                                    arrayTypeChecks16[constants[43]] = (byte) constants[70];
                                    String fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimiterKey, StringDecoder.decodeBytePairs(arrayTypeChecks16));
                                    String[] fields = NetworkClient5.split(entry, fieldDelimiter);
                                    AppMidlet.recordNames[entryIndex] = fields[constants[2]];
                                    AppMidlet.recordValues[entryIndex] = fields[constants[1]];
                                    AppMidlet.recordShorts[entryIndex] = Short.parseShort(fields[constants[6]]);
                                    AppMidlet.recordBytes[entryIndex] = Byte.parseByte(fields[constants[0]]);
                                    // recordInts holds the entry's position in the reply, 0 for
                                    // the first.
                                    AppMidlet.recordInts[entryIndex] = entryIndex;
                                    ++entryIndex;
                                }
                                // Once every entry has parsed, the records are saved, the stores
                                // purged and the screens rebuilt before the lobby is entered; an
                                // exception in any of these steps skips the rest and leaves
                                // running set.
                                AppMidlet.saveRecords();
                                RecordStoreClient.purgeStores();
                                GameCanvas.initScreens();
                                GameCanvas.lobbyScreen.enter();
                                // This is the only place in the loop that clears running, so the
                                // loop exits after this pass once the socket has been closed.
                                running = false;
                            } catch (Exception ex) {
                                // Key table for the alert shown when record parsing or saving
                                // fails.
                                byte[] arrayTypeChecks17 = new byte[constants[15]];
                                arrayTypeChecks17[constants[2]] = (byte) constants[2];
                                arrayTypeChecks17[constants[1]] = (byte) constants[25];
                                arrayTypeChecks17[constants[6]] = (byte) constants[2];
                                arrayTypeChecks17[constants[0]] = (byte) constants[52];
                                arrayTypeChecks17[constants[13]] = (byte) constants[2];
                                arrayTypeChecks17[constants[4]] = (byte) constants[74];
                                arrayTypeChecks17[constants[19]] = (byte) constants[2];
                                arrayTypeChecks17[constants[20]] = (byte) constants[52];
                                arrayTypeChecks17[constants[22]] = (byte) constants[2];
                                arrayTypeChecks17[constants[11]] = (byte) constants[75];
                                arrayTypeChecks17[constants[8]] = (byte) constants[2];
                                arrayTypeChecks17[constants[24]] = (byte) constants[29];
                                arrayTypeChecks17[constants[26]] = (byte) constants[2];
                                arrayTypeChecks17[constants[27]] = (byte) constants[16];
                                arrayTypeChecks17[constants[28]] = (byte) constants[2];
                                arrayTypeChecks17[constants[14]] = (byte) constants[25];
                                String errorKey = StringDecoder.decodeBytePairs(arrayTypeChecks17);
                                // Cipher table for that alert, sized by constants[101].
                                byte[] arrayTypeChecks18 = new byte[constants[101]];
                                arrayTypeChecks18[constants[2]] = (byte) constants[2];
                                arrayTypeChecks18[constants[1]] = (byte) constants[55];
                                arrayTypeChecks18[constants[6]] = (byte) constants[2];
                                arrayTypeChecks18[constants[0]] = (byte) constants[102];
                                arrayTypeChecks18[constants[13]] = (byte) constants[2];
                                arrayTypeChecks18[constants[4]] = (byte) constants[41];
                                arrayTypeChecks18[constants[19]] = (byte) constants[2];
                                arrayTypeChecks18[constants[20]] = (byte) constants[103];
                                arrayTypeChecks18[constants[22]] = (byte) constants[2];
                                arrayTypeChecks18[constants[11]] = (byte) constants[84];
                                arrayTypeChecks18[constants[8]] = (byte) constants[2];
                                arrayTypeChecks18[constants[24]] = (byte) constants[77];
                                arrayTypeChecks18[constants[26]] = (byte) constants[2];
                                arrayTypeChecks18[constants[27]] = (byte) constants[18];
                                arrayTypeChecks18[constants[28]] = (byte) constants[2];
                                arrayTypeChecks18[constants[14]] = (byte) constants[44];
                                arrayTypeChecks18[constants[15]] = (byte) constants[2];
                                arrayTypeChecks18[constants[37]] = (byte) constants[104];
                                arrayTypeChecks18[constants[38]] = (byte) constants[2];
                                arrayTypeChecks18[constants[39]] = (byte) constants[17];
                                arrayTypeChecks18[constants[7]] = (byte) constants[2];
                                arrayTypeChecks18[constants[40]] = (byte) constants[32];
                                arrayTypeChecks18[constants[42]] = (byte) constants[2];
                                arrayTypeChecks18[constants[43]] = (byte) constants[79];
                                arrayTypeChecks18[constants[45]] = (byte) constants[2];
                                arrayTypeChecks18[constants[46]] = (byte) constants[99];
                                arrayTypeChecks18[constants[48]] = (byte) constants[2];
                                arrayTypeChecks18[constants[49]] = (byte) constants[105];
                                arrayTypeChecks18[constants[50]] = (byte) constants[2];
                                arrayTypeChecks18[constants[51]] = (byte) constants[85];
                                arrayTypeChecks18[constants[53]] = (byte) constants[2];
                                arrayTypeChecks18[constants[54]] = (byte) constants[41];
                                arrayTypeChecks18[constants[56]] = (byte) constants[2];
                                arrayTypeChecks18[constants[57]] = (byte) constants[76];
                                arrayTypeChecks18[constants[59]] = (byte) constants[2];
                                arrayTypeChecks18[constants[60]] = (byte) constants[55];
                                arrayTypeChecks18[constants[61]] = (byte) constants[2];
                                arrayTypeChecks18[constants[62]] = (byte) constants[83];
                                arrayTypeChecks18[constants[63]] = (byte) constants[2];
                                arrayTypeChecks18[constants[64]] = (byte) constants[96];
                                arrayTypeChecks18[constants[65]] = (byte) constants[2];
                                arrayTypeChecks18[constants[66]] = (byte) constants[80];
                                arrayTypeChecks18[constants[67]] = (byte) constants[2];
                                arrayTypeChecks18[constants[55]] = (byte) constants[82];
                                arrayTypeChecks18[constants[68]] = (byte) constants[2];
                                arrayTypeChecks18[constants[69]] = (byte) constants[31];
                                arrayTypeChecks18[constants[71]] = (byte) constants[2];
                                arrayTypeChecks18[constants[72]] = (byte) constants[90];
                                arrayTypeChecks18[constants[21]] = (byte) constants[2];
                                arrayTypeChecks18[constants[17]] = (byte) constants[101];
                                arrayTypeChecks18[constants[52]] = (byte) constants[2];
                                arrayTypeChecks18[constants[25]] = (byte) constants[106];
                                arrayTypeChecks18[constants[16]] = (byte) constants[2];
                                arrayTypeChecks18[constants[58]] = (byte) constants[16];
                                arrayTypeChecks18[constants[29]] = (byte) constants[2];
                                arrayTypeChecks18[constants[83]] = (byte) constants[95];
                                arrayTypeChecks18[constants[23]] = (byte) constants[2];
                                arrayTypeChecks18[constants[88]] = (byte) constants[31];
                                arrayTypeChecks18[constants[107]] = (byte) constants[2];
                                arrayTypeChecks18[constants[108]] = (byte) constants[41];
                                arrayTypeChecks18[constants[109]] = (byte) constants[2];
                                arrayTypeChecks18[constants[70]] = (byte) constants[110];
                                arrayTypeChecks18[constants[111]] = (byte) constants[2];
                                arrayTypeChecks18[constants[112]] = (byte) constants[98];
                                arrayTypeChecks18[constants[113]] = (byte) constants[2];
                                arrayTypeChecks18[constants[99]] = (byte) constants[100];
                                arrayTypeChecks18[constants[110]] = (byte) constants[2];
                                arrayTypeChecks18[constants[97]] = (byte) constants[18];
                                arrayTypeChecks18[constants[114]] = (byte) constants[2];
                                arrayTypeChecks18[constants[30]] = (byte) constants[98];
                                arrayTypeChecks18[constants[115]] = (byte) constants[2];
                                arrayTypeChecks18[constants[106]] = (byte) constants[91];
                                arrayTypeChecks18[constants[47]] = (byte) constants[2];
                                arrayTypeChecks18[constants[77]] = (byte) constants[72];
                                arrayTypeChecks18[constants[116]] = (byte) constants[2];
                                arrayTypeChecks18[constants[117]] = (byte) constants[77];
                                arrayTypeChecks18[constants[118]] = (byte) constants[2];
                                arrayTypeChecks18[constants[32]] = (byte) constants[99];
                                arrayTypeChecks18[constants[78]] = (byte) constants[2];
                                arrayTypeChecks18[constants[81]] = (byte) constants[23];
                                arrayTypeChecks18[constants[34]] = (byte) constants[2];
                                arrayTypeChecks18[constants[86]] = (byte) constants[52];
                                arrayTypeChecks18[constants[44]] = (byte) constants[2];
                                arrayTypeChecks18[constants[36]] = (byte) constants[84];
                                arrayTypeChecks18[constants[94]] = (byte) constants[2];
                                arrayTypeChecks18[constants[92]] = (byte) constants[92];
                                arrayTypeChecks18[constants[89]] = (byte) constants[2];
                                arrayTypeChecks18[constants[119]] = (byte) constants[70];
                                String errorMessage = StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(arrayTypeChecks18));
                                // The exception itself is not reported; only the fixed alert text
                                // is shown.
                                GameCanvas.showAlert(errorMessage);
                            }
                        } else {
                            // On a mismatch the next line is shown as the server's message, and
                            // the loop tries again after the next pause; a null line is passed to
                            // showAlert unchanged.
                            String serverMessage = br.readLine();
                            GameCanvas.showAlert(serverMessage);
                        }
                    } catch (Throwable error) {
                        primaryError = error;
                        throw error;
                    } finally {
                        // When closing fails after an earlier failure, the close error is attached
                        // as suppressed; when there was no earlier failure, it propagates to the
                        // catch below.
                        if (isNotNull(socket)) {
                            if (isNotNull(primaryError)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    primaryError.addSuppressed(closeError);
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Key table for the failure alert.
                    byte[] arrayTypeChecks21 = new byte[constants[15]];
                    arrayTypeChecks21[constants[2]] = (byte) constants[2];
                    arrayTypeChecks21[constants[1]] = (byte) constants[88];
                    arrayTypeChecks21[constants[6]] = (byte) constants[2];
                    arrayTypeChecks21[constants[0]] = (byte) constants[52];
                    arrayTypeChecks21[constants[13]] = (byte) constants[2];
                    arrayTypeChecks21[constants[4]] = (byte) constants[16];
                    arrayTypeChecks21[constants[19]] = (byte) constants[2];
                    arrayTypeChecks21[constants[20]] = (byte) constants[75];
                    arrayTypeChecks21[constants[22]] = (byte) constants[2];
                    arrayTypeChecks21[constants[11]] = (byte) constants[93];
                    arrayTypeChecks21[constants[8]] = (byte) constants[2];
                    arrayTypeChecks21[constants[24]] = (byte) constants[74];
                    arrayTypeChecks21[constants[26]] = (byte) constants[2];
                    arrayTypeChecks21[constants[27]] = (byte) constants[58];
                    arrayTypeChecks21[constants[28]] = (byte) constants[2];
                    arrayTypeChecks21[constants[14]] = (byte) constants[88];
                    String failureKey = StringDecoder.decodeBytePairs(arrayTypeChecks21);
                    // Cipher table for the failure alert, sized by constants[105].
                    byte[] arrayTypeChecks22 = new byte[constants[105]];
                    arrayTypeChecks22[constants[2]] = (byte) constants[2];
                    arrayTypeChecks22[constants[1]] = (byte) constants[31];
                    arrayTypeChecks22[constants[6]] = (byte) constants[2];
                    arrayTypeChecks22[constants[0]] = (byte) constants[102];
                    arrayTypeChecks22[constants[13]] = (byte) constants[2];
                    arrayTypeChecks22[constants[4]] = (byte) constants[105];
                    arrayTypeChecks22[constants[19]] = (byte) constants[2];
                    arrayTypeChecks22[constants[20]] = (byte) constants[115];
                    arrayTypeChecks22[constants[22]] = (byte) constants[2];
                    arrayTypeChecks22[constants[11]] = (byte) constants[41];
                    arrayTypeChecks22[constants[8]] = (byte) constants[2];
                    arrayTypeChecks22[constants[24]] = (byte) constants[79];
                    arrayTypeChecks22[constants[26]] = (byte) constants[2];
                    arrayTypeChecks22[constants[27]] = (byte) constants[115];
                    arrayTypeChecks22[constants[28]] = (byte) constants[2];
                    arrayTypeChecks22[constants[14]] = (byte) constants[87];
                    arrayTypeChecks22[constants[15]] = (byte) constants[2];
                    arrayTypeChecks22[constants[37]] = (byte) constants[41];
                    arrayTypeChecks22[constants[38]] = (byte) constants[2];
                    arrayTypeChecks22[constants[39]] = (byte) constants[106];
                    arrayTypeChecks22[constants[7]] = (byte) constants[2];
                    arrayTypeChecks22[constants[40]] = (byte) constants[80];
                    arrayTypeChecks22[constants[42]] = (byte) constants[2];
                    arrayTypeChecks22[constants[43]] = (byte) constants[106];
                    arrayTypeChecks22[constants[45]] = (byte) constants[2];
                    arrayTypeChecks22[constants[46]] = (byte) constants[34];
                    arrayTypeChecks22[constants[48]] = (byte) constants[2];
                    arrayTypeChecks22[constants[49]] = (byte) constants[98];
                    arrayTypeChecks22[constants[50]] = (byte) constants[2];
                    arrayTypeChecks22[constants[51]] = (byte) constants[87];
                    arrayTypeChecks22[constants[53]] = (byte) constants[2];
                    arrayTypeChecks22[constants[54]] = (byte) constants[100];
                    arrayTypeChecks22[constants[56]] = (byte) constants[2];
                    arrayTypeChecks22[constants[57]] = (byte) constants[104];
                    arrayTypeChecks22[constants[59]] = (byte) constants[2];
                    arrayTypeChecks22[constants[60]] = (byte) constants[58];
                    arrayTypeChecks22[constants[61]] = (byte) constants[2];
                    arrayTypeChecks22[constants[62]] = (byte) constants[84];
                    arrayTypeChecks22[constants[63]] = (byte) constants[2];
                    arrayTypeChecks22[constants[64]] = (byte) constants[72];
                    arrayTypeChecks22[constants[65]] = (byte) constants[2];
                    arrayTypeChecks22[constants[66]] = (byte) constants[104];
                    arrayTypeChecks22[constants[67]] = (byte) constants[2];
                    arrayTypeChecks22[constants[55]] = (byte) constants[98];
                    arrayTypeChecks22[constants[68]] = (byte) constants[2];
                    arrayTypeChecks22[constants[69]] = (byte) constants[98];
                    arrayTypeChecks22[constants[71]] = (byte) constants[2];
                    arrayTypeChecks22[constants[72]] = (byte) constants[81];
                    arrayTypeChecks22[constants[21]] = (byte) constants[2];
                    arrayTypeChecks22[constants[17]] = (byte) constants[21];
                    arrayTypeChecks22[constants[52]] = (byte) constants[2];
                    arrayTypeChecks22[constants[25]] = (byte) constants[18];
                    arrayTypeChecks22[constants[16]] = (byte) constants[2];
                    arrayTypeChecks22[constants[58]] = (byte) constants[78];
                    arrayTypeChecks22[constants[29]] = (byte) constants[2];
                    arrayTypeChecks22[constants[83]] = (byte) constants[101];
                    arrayTypeChecks22[constants[23]] = (byte) constants[2];
                    arrayTypeChecks22[constants[88]] = (byte) constants[90];
                    arrayTypeChecks22[constants[107]] = (byte) constants[2];
                    arrayTypeChecks22[constants[108]] = (byte) constants[120];
                    arrayTypeChecks22[constants[109]] = (byte) constants[2];
                    arrayTypeChecks22[constants[70]] = (byte) constants[31];
                    arrayTypeChecks22[constants[111]] = (byte) constants[2];
                    arrayTypeChecks22[constants[112]] = (byte) constants[94];
                    arrayTypeChecks22[constants[113]] = (byte) constants[2];
                    arrayTypeChecks22[constants[99]] = (byte) constants[83];
                    arrayTypeChecks22[constants[110]] = (byte) constants[2];
                    arrayTypeChecks22[constants[97]] = (byte) constants[119];
                    arrayTypeChecks22[constants[114]] = (byte) constants[2];
                    arrayTypeChecks22[constants[30]] = (byte) constants[87];
                    arrayTypeChecks22[constants[115]] = (byte) constants[2];
                    arrayTypeChecks22[constants[106]] = (byte) constants[116];
                    arrayTypeChecks22[constants[47]] = (byte) constants[2];
                    arrayTypeChecks22[constants[77]] = (byte) constants[84];
                    arrayTypeChecks22[constants[116]] = (byte) constants[2];
                    arrayTypeChecks22[constants[117]] = (byte) constants[105];
                    arrayTypeChecks22[constants[118]] = (byte) constants[2];
                    arrayTypeChecks22[constants[32]] = (byte) constants[106];
                    arrayTypeChecks22[constants[78]] = (byte) constants[2];
                    arrayTypeChecks22[constants[81]] = (byte) constants[116];
                    arrayTypeChecks22[constants[34]] = (byte) constants[2];
                    arrayTypeChecks22[constants[86]] = (byte) constants[18];
                    arrayTypeChecks22[constants[44]] = (byte) constants[2];
                    arrayTypeChecks22[constants[36]] = (byte) constants[23];
                    arrayTypeChecks22[constants[94]] = (byte) constants[2];
                    arrayTypeChecks22[constants[92]] = (byte) constants[99];
                    arrayTypeChecks22[constants[89]] = (byte) constants[2];
                    arrayTypeChecks22[constants[119]] = (byte) constants[91];
                    arrayTypeChecks22[constants[101]] = (byte) constants[2];
                    arrayTypeChecks22[constants[121]] = (byte) constants[103];
                    arrayTypeChecks22[constants[76]] = (byte) constants[2];
                    arrayTypeChecks22[constants[122]] = (byte) constants[101];
                    arrayTypeChecks22[constants[123]] = (byte) constants[2];
                    arrayTypeChecks22[constants[124]] = (byte) constants[98];
                    arrayTypeChecks22[constants[125]] = (byte) constants[2];
                    arrayTypeChecks22[constants[126]] = (byte) constants[117];
                    arrayTypeChecks22[constants[127]] = (byte) constants[2];
                    arrayTypeChecks22[constants[74]] = (byte) constants[92];
                    arrayTypeChecks22[constants[18]] = (byte) constants[2];
                    arrayTypeChecks22[constants[93]] = (byte) constants[106];
                    arrayTypeChecks22[constants[10]] = (byte) constants[2];
                    arrayTypeChecks22[constants[96]] = (byte) constants[102];
                    arrayTypeChecks22[constants[75]] = (byte) constants[2];
                    arrayTypeChecks22[constants[33]] = (byte) constants[86];
                    arrayTypeChecks22[constants[31]] = (byte) constants[2];
                    arrayTypeChecks22[constants[103]] = (byte) constants[31];
                    arrayTypeChecks22[constants[95]] = (byte) constants[2];
                    arrayTypeChecks22[constants[82]] = (byte) constants[86];
                    arrayTypeChecks22[constants[84]] = (byte) constants[2];
                    arrayTypeChecks22[constants[80]] = (byte) constants[70];
                    arrayTypeChecks22[constants[120]] = (byte) constants[2];
                    arrayTypeChecks22[constants[91]] = (byte) constants[70];
                    String failureMessage = StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodeBytePairs(arrayTypeChecks22));
                    GameCanvas.showAlert(failureMessage);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Fills constants before creating messages; the static initializer calls it, and constants
     * must exist before any instance is built because field initializers read it.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ChatClient3();
    }

    /**
     * Opens a plain TCP socket and returns null on any failure, such as an unknown host or a
     * refused connection, so a caller must check the result for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Builds the shared table; the small entries serve as thresholds, counts and array indexes,
     * and the rest are byte values and slot indexes for the string tables.
     */
    private static void initConstants() {
        constants = new int[128];
        // Length of history, also used as slot index 3 in the string tables.
        constants[0] = 3;
        // One: true in boolean tests, the click flag, the history shift step and the autoflush
        // setting.
        constants[1] = 1;
        // Zero: the reset value for offsets, counters and flags, and the even-slot byte in the
        // string tables.
        constants[2] = 0;
        // Marks that no cell is selected.
        constants[3] = -1;
        // Number of held frames a press must exceed before a long press.
        constants[4] = 5;
        // Marker stored in pressPos once a long press fires, far from normal pointer coordinates.
        constants[5] = -1000;
        // Two: the overscroll and centring divisor, and the easing shift.
        constants[6] = 2;
        // Pixel limit, for both the last step and the total travel, below which a release counts
        // as a tap.
        constants[7] = 20;
        // Upper cap for fling force and the denominator of the speed decay.
        constants[8] = 10;
        // Lower cap for fling force.
        constants[9] = -10;
        // Fling scale: flingSpeed / 100 is the pixel step per frame.
        constants[10] = 100;
        // Decay numerator for flingSpeed.
        constants[11] = 9;
        // Lower bound of the speed band in which a fling ends.
        constants[12] = -100;
        // Fraction bits of the easing accumulator.
        constants[13] = 4;
        // Mask for those four fraction bits, also used as a slot index.
        constants[14] = 15;
        // Length of each key table.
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
        // Server port used by runClient.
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
     * Comparison helpers; currentState, tick, configure, setTarget and runClient route their tests
     * through them.
     */
    private static boolean isEqual(int a, int b) {
        return (a == b);
    }

    private static boolean isLess(int a, int b) {
        return (a < b);
    }

    private static boolean isGreater(int a, int b) {
        return (a > b);
    }

    /**
     * Used by the finally block in runClient before the socket is closed.
     */
    private static boolean isNotNull(Object o) {
        return (o != null);
    }

    /**
     * Booleans reach isNonZero and isZero as 1 or 0 through the conditional expressions at each
     * call site.
     */
    private static boolean isNonZero(int value) {
        return (value != 0);
    }

    private static boolean isZero(int value) {
        return (value == 0);
    }

    private static boolean isNotNegative(int value) {
        return (value >= 0);
    }

    private static boolean isNegative(int value) {
        return (value < 0);
    }

    private static boolean isPositive(int value) {
        return (value > 0);
    }

    private static boolean isNotEqual(int a, int b) {
        return (a != b);
    }

    /**
     * Resets the static state: it drops the shared instance and messages, lets the runClient loop
     * stop at its next check, and clears the connection flags. constants becomes null as well, so
     * building an instance or calling any method that reads constants throws NullPointerException
     * until cinitclone runs again.
     */
    public static void clears() {
        instance = null;
        running = false;
        connected = false;
        messages = null;
        sendPending = false;
        constants = null;
    }
}
