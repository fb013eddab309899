/*
 * Runs a one-axis touch scroller and a static routine that loads start-up data from a server. Each
 * frame, step() reads GameScreen2's pointer fields, moves the clamped scroll position (posX/posY)
 * and the drawn offset (offsetX/offsetY), and returns a Client3 naming any picked item. update()
 * then eases the offset toward the position and plays out a fling, and draw() applies the clip and
 * offset to a canvas. Item picking divides by the stride that configure() sets, so configure()
 * must run before a hold or tap is handled. pollServer() keeps connecting and parsing until the
 * item table loads, and most methods read the static constants table filled at class load.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * A scrollable list or grid view that supports touch/drag scrolling,
 * inertia (fling) scrolling, and snap-to-item via {@link Client3}.
 */
public final class Scroller {

    // ======================== State ========================

    private int posX;           public int offsetX;
    /**
     * posX/posY hold the position the content settles at, kept inside 0..limitX/limitY by step(),
     * update() and setPosition(). offsetX/offsetY hold the position actually drawn, which step()
     * lets run past those bounds while dragging and which update() eases back toward posX/posY
     * once the pointer is released.
     */
    private int posY;           public int offsetY;
    /**
     * velX/velY are recomputed in update() from the gap between position and offset before each
     * use, so their earlier value never matters.
     */
    private int velX;
    private int velY;
    /**
     * accX/accY carry the scaled gap across frames: update() moves the offset by the accumulator
     * shifted right by constants[13] and then masks it with constants[14], so the remaining bits
     * add into the next frame's gap.
     */
    private int accX;
    private int accY;
    /**
     * The on-screen frame: step() hit-tests presses against it and subtracts x or y from the
     * pointer when turning a screen point into an item index, and draw() clips to it.
     */
    public int x;
    public int y;
    public int width;
    public int height;
    /**
     * Largest scroll position on each axis, set by configure() as content length minus visible
     * length and never below zero; reset() zeroes both.
     */
    private int limitX;
    private int limitY;

    public static Scroller instance;
    /**
     * running keeps pollServer() looping, greeted records whether the last greeting matched,
     * messages collects the split message lines, and flag, set once the address line has been
     * sent, stops pollServer() from opening the quit dialog on later passes.
     */
    public static boolean running;
    public static boolean greeted;
    public static ServerList messages;
    public static boolean flag;

    /**
     * Incremented on every step() while a drag is active and cleared on release; passing
     * constants[4] with the pointer still at the press point counts as a hold.
     */
    private int idleTicks;          // frames since the drag started
    /**
     * Overwritten with constants[5] once a hold or tap is recognised, and the release test
     * measures total movement from whatever it holds at that time.
     */
    private int lastValue;          // pointer coordinate where the drag started
    /**
     * Its length is constants[0], which its MARK gives as 3. step() fills every slot on a press,
     * so the first frame's movement is zero, and the fling estimate reads all three slots.
     */
    private int[] history;          // recent pointer positions, newest first
    /**
     * True from a press inside the frame until the release is handled; while it is true update()
     * leaves the offset and any fling alone, and step() tracks the pointer.
     */
    private boolean moving;
    /**
     * Set at press time when a fling was still running, so that press only halts the fling: the
     * hold, tap and fling branches all require it to be false.
     */
    private boolean snapped;
    /**
     * Fling velocity scaled up by constants[10]; update() adds pendingDelta / constants[10] to the
     * position each frame and then decays it, and a new press zeroes it.
     */
    private int pendingDelta;
    /**
     * Index of the item picked by a hold or tap, or -1 (constants[3]) when none; any pointer
     * movement during a drag resets it to -1.
     */
    private int target;
    /**
     * Item size in pixels along the scroll axis, and the cell size on both axes in grid mode; it
     * is a divisor when picking items, so it must be non-zero by then.
     */
    public int step;

    /**
     * Items per row; a value above 1 switches picking on the Y axis to row * columns + column,
     * while the X axis ignores it.
     */
    private int columns;
    /**
     * When true the scroller works on the Y axis with pointerY, posY, offsetY and limitY,
     * otherwise on the X counterparts. The constructor sets it true and configure() overwrites it.
     */
    private boolean horizontal;

    /**
     * Integer table read by the constructor and most methods; it is null until initConstants()
     * runs and again after clears().
     */
    private static int[] constants;

    // ======================== Constructor ========================

    public Scroller() {
        // constants[0] is 3 and constants[1] is 1 per their MARKs, so a new scroller has three
        // history slots and starts on the Y axis until configure() says otherwise.
        history = new int[constants[0]]; // MARK: 3
        horizontal = constants[1] != 0;
    }

    // ======================== Core Logic ========================

    /**
     * Resets positions, velocities, limits and size to zero.
     */
    public final void reset() {
        // constants[2] is 0 per its MARK. x, y, step, columns, the history and the drag fields
        // keep their values, so after a reset the scroller has zero size and limits until
        // configure() runs again.
        posX = constants[2]; posY = constants[2];
        offsetX = constants[2]; offsetY = constants[2];
        velX = constants[2]; velY = constants[2];
        accX = constants[2]; accY = constants[2];
        limitX = constants[2]; limitY = constants[2];
        width = constants[2]; height = constants[2];
    }

    /**
     * Sets up a clipping region for drawing within the given bounds.
     */
    public final void drawRegion(CanvasClient canvas, int x, int y, int w, int h) {
        // The clip is one pixel (constants[1]) shorter than h. The canvas is translated by the
        // negated values it reports from getOffsetX/getOffsetY and then by the negated scroll
        // offset, so with offsetY = 120, content drawn at y = 120 lands where content at y = 0
        // would land with a zero offset.
        canvas.setClip(x, y, w, h - constants[1]);
        canvas.translate(-canvas.getOffsetX(), -canvas.getOffsetY());
        canvas.translate(-offsetX, -offsetY);
    }

    /**
     * Applies the current scroll clip and offset to the canvas.
     */
    public final void draw(CanvasClient canvas) {
        // Same steps as drawRegion(), but using the frame stored by configure() rather than
        // arguments.
        canvas.setClip(x, y, width, height - constants[1]);
        canvas.translate(-canvas.getOffsetX(), -canvas.getOffsetY());
        canvas.translate(-offsetX, -offsetY);
    }

    /**
     * Processes pointer input, updates the scroll position, and returns the
     * drag and selection state for this frame.
     */
    public final Client3 step() {
        // With the Y axis selected this branch tracks pointerY. The else branch repeats the same
        // logic on X, except that item picking there ignores columns and uses only posX.
        if (isNonZero(horizontal ? 1 : 0)) {
            Scroller self = this;
            int x = this.x;
            int y = self.y;
            int w = self.width;
            int h = self.height;

            // pointerActive gates the press and drag handling only; the release handling further
            // down runs whether or not it is set.
            if (isNonZero(GameScreen2.pointerActive ? 1 : 0)) {
                // A drag starts only when none is active and GameScreen2.hitTestFrame accepts the
                // frame, so presses outside the scroller are ignored.
                if (isZero(self.moving ? 1 : 0) && isNonZero(GameScreen2.hitTestFrame(x, y, w, h) ? 1 : 0)) {
                    // Filling every history slot with the press point makes the first frame's
                    // movement, and a fling estimated straight after the press, start from zero.
                    for (int i = constants[2]; isLess(i, self.history.length); ++i) {
                        self.history[i] = GameScreen2.pointerY;
                    }
                    self.lastValue = GameScreen2.pointerY;
                    // moving blocks a second start until release, and target starts at -1, so
                    // nothing is selected unless a later hold or tap picks an item.
                    self.moving = constants[1] != 0;
                    self.target = constants[3];
                    int snapFlag = constants[2];
                    // If a fling was still running (pendingDelta non-zero), this press is marked
                    // snapped: it halts the fling and cannot also become a tap, a hold or a new
                    // fling.
                    if (isNonZero(self.pendingDelta)) {
                        snapFlag = constants[1];
                    }
                    self.snapped = (snapFlag & 1) != 0;
                    // With pendingDelta at zero, update() stops moving the position on its own.
                    self.pendingDelta = constants[2];
                } else if (isNonZero(self.moving ? 1 : 0)) {
                    // Counts frames of this drag. Once the count exceeds constants[4] while the
                    // pointer sits exactly at lastValue and no fling was halted, the item under
                    // the pointer is picked as a hold.
                    self.idleTicks += constants[1];
                    if (isGreater(self.idleTicks, constants[4]) && isEqual(self.lastValue, GameScreen2.pointerY) && isZero(self.snapped ? 1 : 0)) {
                        // lastValue is overwritten with constants[5], and the tap test at release
                        // then measures movement from that value rather than from the press point.
                        self.lastValue = constants[5];
                        // With more than one column the item is found on a grid: posY = 120,
                        // pointerY = 250, y = 50 and step = 40 give row (120 + 200) / 40 = 8, and
                        // posX = 0, pointerX = 60, x = 20 give column 1, so with 3 columns target
                        // = 8 * 3 + 1 = 25.
                        if (isGreater(self.columns, constants[1])) {
                            int row = (self.posY + GameScreen2.pointerY - y) / self.step;
                            int column = (self.posX + GameScreen2.pointerX - x) / self.step;
                            self.target = row * self.columns + column;
                        } else {
                            // In a single column the index is the scrolled distance from the frame
                            // top divided by the stride, e.g. (120 + 250 - 50) / 40 = 8.
                            self.target = (self.posY + GameScreen2.pointerY - y) / self.step;
                        }
                    }
                    // snapDist is the pointer's movement since the previous frame, because
                    // history[0] holds the last recorded coordinate.
                    int snapDist = GameScreen2.pointerY - self.history[constants[2]];
                    // Any movement cancels a picked item, so a hold followed by a drag selects
                    // nothing.
                    if (isNonZero(snapDist) && isNotEqual(self.target, constants[3])) {
                        self.target = constants[3];
                    }
                    // Shifts the history down one slot, dropping the oldest, and then stores the
                    // current coordinate at index 0, so with three slots it keeps the last three
                    // frames.
                    for (int i = self.history.length - constants[1]; isPositive(i); --i) {
                        self.history[i] = self.history[i - constants[1]];
                    }
                    self.history[constants[2]] = GameScreen2.pointerY;
                    // The position moves against the pointer, so dragging up by 10 pixels raises
                    // posY by 10; it is then clamped to 0..limitY.
                    self.posY -= snapDist;
                    if (isNegative(self.posY)) {
                        self.posY = constants[2];
                    }
                    if (isGreater(self.posY, self.limitY)) {
                        self.posY = self.limitY;
                    }
                    // When the drawn offset is already past either end it follows at half speed
                    // (constants[6] is 2), giving a rubber-band pull: a 10-pixel move shifts it by
                    // 5. Integer division rounds toward zero, so a 1-pixel move there shifts
                    // nothing.
                    if (!isNonNegative(self.offsetY) || isGreater(self.offsetY, self.limitY)) {
                        snapDist /= constants[6];
                    }
                    // offsetY is not clamped here, so it can run past 0 or limitY while posY stays
                    // inside; update() pulls it back after release.
                    self.offsetY -= snapDist;
                }
            }

            // snapFlag becomes 1 only when this frame's release selects an item, and it feeds
            // result.selected.
            int snapFlag = constants[2];
            // Release handling runs only for a drag this scroller started. pointerPressed is
            // cleared straight away so the event is consumed here.
            if (isNonZero(GameScreen2.pointerPressed ? 1 : 0) && isNonZero(self.moving ? 1 : 0)) {
                int swipeVelY = GameScreen2.pointerY - self.history[constants[2]];
                GameScreen2.pointerPressed = constants[2] != 0;
                // A tap: the last frame's movement and the movement since lastValue, each passed
                // through ConnectionWorker3.negate, are both below constants[7], and the press did
                // not halt a fling.
                if (isLess(ConnectionWorker3.negate(swipeVelY), constants[7]) && isLess(ConnectionWorker3.negate(GameScreen2.pointerY - self.lastValue), constants[7]) && isZero(self.snapped ? 1 : 0)) {
                    self.pendingDelta = constants[2];
                    // Setting the position to the current drawn offset freezes the content where
                    // it is, and the item is picked from that position.
                    self.posY = self.offsetY;
                    self.lastValue = constants[5];
                    if (isGreater(self.columns, constants[1])) {
                        int row = (self.posY + GameScreen2.pointerY - y) / self.step;
                        int column = (self.posX + GameScreen2.pointerX - x) / self.step;
                        self.target = row * self.columns + column;
                    } else {
                        self.target = (self.posY + GameScreen2.pointerY - y) / self.step;
                    }
                    self.idleTicks = constants[2];
                    snapFlag = constants[1];
                } else if (isNotEqual(self.target, constants[3]) && isGreater(self.idleTicks, constants[4])) {
                    self.idleTicks = constants[2];
                    snapFlag = constants[1];
                } else if (isEqual(self.target, constants[3]) && isZero(self.snapped ? 1 : 0)) {
                    // If the offset was dragged past an end, setting posY to that end lets
                    // update() ease the offset back into range.
                    if (isNegative(self.offsetY)) {
                        self.posY = constants[2];
                    } else if (isGreater(self.offsetY, self.limitY)) {
                        self.posY = self.limitY;
                    } else {
                        // The three terms telescope to pointerY - history[2], the movement over
                        // the last three frames: history[2] = 300, history[1] = 280, history[0] =
                        // 255 and pointerY = 230 give -70.
                        int predictedDelta = (GameScreen2.pointerY - self.history[constants[2]])
                                + (self.history[constants[2]] - self.history[constants[1]])
                                + (self.history[constants[1]] - self.history[constants[6]]);
                        // The estimate only chooses a direction. Above constants[8] the step is
                        // constants[8], below constants[9] it is constants[9], and anything
                        // between means no fling.
                        int thresholdDir = constants[2];
                        if (isGreater(predictedDelta, constants[8])) {
                            thresholdDir = constants[8];
                        } else if (isLess(predictedDelta, constants[9])) {
                            thresholdDir = constants[9];
                        }
                        // Negated because the position moves against the pointer, and multiplied
                        // by constants[10], which update() divides out again each frame.
                        self.pendingDelta = -thresholdDir * constants[10];
                    }
                }
                // Every handled release ends the drag and clears the hold counter, whichever
                // branch ran.
                self.moving = constants[2] != 0;
                self.idleTicks = constants[2];
                GameScreen2.pointerPressed = constants[2] != 0;
            }
            // A new Client3 is returned on every call: index is the picked item or -1, selected is
            // true only on the frame a tap or hold is confirmed, and dragging mirrors moving.
            Client3 result = new Client3();
            result.index = self.target;
            result.selected = (snapFlag & 1) != 0;
            result.dragging = self.moving;
            return result;
        } else {
            // X-axis counterpart of the branch above, driven by pointerX, posX, offsetX and
            // limitX.
            Scroller selfV = this;
            int xV = this.x;
            int yV = selfV.y;
            int wV = selfV.width;
            int hV = selfV.height;

            if (isNonZero(GameScreen2.pointerActive ? 1 : 0)) {
                // Same start rule on X: a press inside the frame while no drag is active, with the
                // history filled from pointerX.
                if (isZero(selfV.moving ? 1 : 0) && isNonZero(GameScreen2.hitTestFrame(xV, yV, wV, hV) ? 1 : 0)) {
                    for (int j = constants[2]; isLess(j, selfV.history.length); ++j) {
                        selfV.history[j] = GameScreen2.pointerX;
                    }
                    selfV.lastValue = GameScreen2.pointerX;
                    selfV.moving = constants[1] != 0;
                    selfV.target = constants[3];
                    int snapFlagV = constants[2];
                    if (isNonZero(selfV.pendingDelta)) {
                        snapFlagV = constants[1];
                    }
                    selfV.snapped = (snapFlagV & 1) != 0;
                    selfV.pendingDelta = constants[2];
                } else if (isNonZero(selfV.moving ? 1 : 0)) {
                    selfV.idleTicks += constants[1];
                    if (isGreater(selfV.idleTicks, constants[4]) && isEqual(selfV.lastValue, GameScreen2.pointerX) && isZero(selfV.snapped ? 1 : 0)) {
                        selfV.lastValue = constants[5];
                        // Picking on this axis divides the scrolled X distance by step and never
                        // looks at columns: posX = 80, pointerX = 150, x = 30 and step = 50 give
                        // (80 + 120) / 50 = 4.
                        selfV.target = (selfV.posX + GameScreen2.pointerX - xV) / selfV.step;
                    }
                    // Movement since the previous frame on X; any non-zero value cancels a picked
                    // item, as on Y.
                    int snapDistV = GameScreen2.pointerX - selfV.history[constants[2]];
                    if (isNonZero(snapDistV) && isNotEqual(selfV.target, constants[3])) {
                        selfV.target = constants[3];
                    }
                    for (int k = selfV.history.length - constants[1]; isPositive(k); --k) {
                        selfV.history[k] = selfV.history[k - constants[1]];
                    }
                    selfV.history[constants[2]] = GameScreen2.pointerX;
                    // Dragging left by 10 pixels raises posX by 10, and it is then clamped to
                    // 0..limitX.
                    selfV.posX -= snapDistV;
                    if (isNegative(selfV.posX)) {
                        selfV.posX = constants[2];
                    }
                    if (isGreater(selfV.posX, selfV.limitX)) {
                        selfV.posX = selfV.limitX;
                    }
                    // Half-speed pull while offsetX is past either end, as on the Y axis.
                    if (!isNonNegative(selfV.offsetX) || isGreater(selfV.offsetX, selfV.limitX)) {
                        snapDistV /= constants[6];
                    }
                    selfV.offsetX -= snapDistV;
                }
            }

            int snapFlagV = constants[2];
            if (isNonZero(GameScreen2.pointerPressed ? 1 : 0) && isNonZero(selfV.moving ? 1 : 0)) {
                int swipeVelX = GameScreen2.pointerX - selfV.history[constants[2]];
                GameScreen2.pointerPressed = constants[2] != 0;
                // Same tap test as on Y, applied to X coordinates.
                if (isLess(ConnectionWorker3.negate(swipeVelX), constants[7]) && isLess(ConnectionWorker3.negate(GameScreen2.pointerX - selfV.lastValue), constants[7]) && isZero(selfV.snapped ? 1 : 0)) {
                    selfV.pendingDelta = constants[2];
                    selfV.posX = selfV.offsetX;
                    selfV.lastValue = constants[5];
                    selfV.target = (selfV.posX + GameScreen2.pointerX - xV) / selfV.step;
                    selfV.idleTicks = constants[2];
                    snapFlagV = constants[1];
                } else if (isNotEqual(selfV.target, constants[3]) && isGreater(selfV.idleTicks, constants[4])) {
                    selfV.idleTicks = constants[2];
                    snapFlagV = constants[1];
                } else if (isEqual(selfV.target, constants[3]) && isZero(selfV.snapped ? 1 : 0)) {
                    // Spring back to the nearer end when the drag left offsetX out of range.
                    if (isNegative(selfV.offsetX)) {
                        selfV.posX = constants[2];
                    } else if (isGreater(selfV.offsetX, selfV.limitX)) {
                        selfV.posX = selfV.limitX;
                    } else {
                        // Telescopes to pointerX - history[2], the X movement over the last three
                        // frames.
                        int predictedDeltaV = (GameScreen2.pointerX - selfV.history[constants[2]])
                                + (selfV.history[constants[2]] - selfV.history[constants[1]])
                                + (selfV.history[constants[1]] - selfV.history[constants[6]]);
                        int thresholdDirV = constants[2];
                        if (isGreater(predictedDeltaV, constants[8])) {
                            thresholdDirV = constants[8];
                        } else if (isLess(predictedDeltaV, constants[9])) {
                            thresholdDirV = constants[9];
                        }
                        // Same fixed-step fling as on Y, stored negated and scaled by
                        // constants[10].
                        selfV.pendingDelta = -thresholdDirV * constants[10];
                    }
                }
                selfV.moving = constants[2] != 0;
                selfV.idleTicks = constants[2];
                GameScreen2.pointerPressed = constants[2] != 0;
            }
            // Built the same way as on the Y axis: picked index or -1, the selection flag and the
            // drag state.
            Client3 resultV = new Client3();
            resultV.index = selfV.target;
            resultV.selected = (snapFlagV & 1) != 0;
            resultV.dragging = selfV.moving;
            return resultV;
        }
    }

    /**
     * Applies physics and inertia each frame, scrolling toward the target position.
     */
    public final void update() {
        // A fling plays out only when no drag is active, and a press zeroes pendingDelta, so this
        // block and step() never move the position at the same time.
        if (isNonZero(pendingDelta) && isZero(moving ? 1 : 0)) {
            if (isNonZero(horizontal ? 1 : 0)) {
                // The position moves by pendingDelta / constants[10]. If it would leave 0..limitY
                // it is clamped there and the offset is left to the easing below; otherwise the
                // offset jumps straight to it, so no easing is needed.
                posY += pendingDelta / constants[10];
                if (isNegative(posY)) {
                    posY = constants[2];
                } else if (isGreater(posY, limitY)) {
                    posY = limitY;
                } else {
                    offsetY = posY;
                }
            } else {
                // Same fling step on X, bounded by 0..limitX.
                posX += pendingDelta / constants[10];
                if (isNegative(posX)) {
                    posX = constants[2];
                } else if (isGreater(posX, limitX)) {
                    posX = limitX;
                } else {
                    offsetX = posX;
                }
            }
            // Decay: pendingDelta is multiplied by constants[11] and then divided by constants[8]
            // each frame, and it is zeroed once it falls strictly between constants[12] and
            // constants[10], which ends the fling.
            pendingDelta = pendingDelta * constants[11] / constants[8];
            if (isLess(pendingDelta, constants[10]) && isGreater(pendingDelta, constants[12])) {
                pendingDelta = constants[2];
            }
        }

        // Easing toward the position: the gap is shifted left by 2 (constants[6]), added to accX,
        // and the offset moves by accX shifted right by 4 (constants[13]). For example posX = 100,
        // offsetX = 0 and accX = 0 give velX = 400 and offsetX = 25, a quarter of the gap in that
        // frame.
        if (isNotEqual(offsetX, posX) && isZero(moving ? 1 : 0)) {
            velX = posX - offsetX << constants[6]; // MARK: 2
            accX += velX;
            offsetX += accX >> constants[13];
            // Masking with constants[14] keeps only the selected bits of accX, and what is left is
            // added to the next frame's scaled gap.
            accX &= constants[14];
        }

        // Same easing on Y; both blocks stop once the offset equals the position, and neither runs
        // during a drag.
        if (isNotEqual(offsetY, posY) && isZero(moving ? 1 : 0)) {
            velY = posY - offsetY << constants[6]; // MARK: 2
            accY += velY;
            offsetY += accY >> constants[13];
            accY &= constants[14];
        }
    }

    /**
     * Configures the scroller's bounds, item size, orientation, and column count.
     */
    public final void configure(int count, int stride, int x, int y, int width, int height, boolean horizontal, int columns) {
        this.x = x;
        this.y = y;
        // step is stored as given, and item picking in step() divides by it, so a zero stride
        // makes a hold or tap throw ArithmeticException.
        this.step = stride;
        this.width = width;
        this.height = height;
        this.horizontal = horizontal;
        this.columns = columns;
        // Only the chosen axis's limit is recomputed. For 10 items of 40 pixels in a 200-pixel
        // frame, limitY = 400 - 200 = 200, while 3 items give -80, which is raised to 0 so a short
        // list cannot scroll; the other axis keeps its earlier limit, still clamped at zero.
        if (isNonZero(horizontal ? 1 : 0)) {
            limitY = count * stride - height;
        } else {
            limitX = count * stride - width;
        }
        if (isNegative(limitY)) {
            limitY = constants[2];
        }
        if (isNegative(limitX)) {
            limitX = constants[2];
        }
    }

    /**
     * Sets the scroll position centered around the given pixel offset, clamped to bounds.
     */
    public final void setPosition(int pos) {
        // Only the settling position changes here; update() then eases the drawn offset toward it.
        if (isNonZero(horizontal ? 1 : 0)) {
            // Subtracting half the space left beside one item centres that item in the frame: pos
            // = 300, height = 200 and step = 40 give posY = 300 - 80 = 220, which is then clamped
            // to 0..limitY.
            posY = pos - (height - step) / constants[6]; // MARK: 2
            if (isNegative(posY)) {
                posY = constants[2];
            }
            if (isGreater(posY, limitY)) {
                posY = limitY;
            }
        } else {
            // Same centring on X with width: pos = 300, width = 240 and step = 40 give posX = 300
            // - 100 = 200 before clamping.
            posX = pos - (width - step) / constants[6]; // MARK: 2
            if (isNegative(posX)) {
                posX = constants[2];
            }
            if (isGreater(posX, limitX)) {
                posX = limitX;
            }
        }
    }

    // ======================== Networking ========================

    /**
     * Repeatedly waits 3.12 seconds and requests the greeting, messages and
     * item list from the server until loading succeeds. Connection and parse
     * errors are shown in a dialog and the next pass tries again.
     */
    public static void pollServer() {
        // Within this method the loop ends only when a pass finishes loading the item table and
        // clears running; any failed pass goes round again after another wait.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Until the address line has been sent on some pass, flag stays false and the quit
                // dialog is opened again at the start of every pass.
                if (isZero(flag ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }
                // The pause comes before connecting, so even the first attempt waits; an interrupt
                // here is caught by the outer catch and the loop continues.
                Thread.sleep(3120L);

                // The host name comes from two byte arrays, a ciphertext and a key, each turned
                // into chars by StringDecryptor.bytesToChars and combined by decryptBlowfish;
                // every literal in this method is produced the same way.
                byte[] hostBytes = new byte[constants[15]];
                hostBytes[constants[2]] = (byte) constants[2];
                hostBytes[constants[1]] = (byte) constants[16];
                hostBytes[constants[6]] = (byte) constants[2];
                hostBytes[constants[0]] = (byte) constants[17];
                hostBytes[constants[13]] = (byte) constants[2];
                hostBytes[constants[4]] = (byte) constants[18];
                hostBytes[constants[19]] = (byte) constants[2];
                hostBytes[constants[20]] = (byte) constants[21];
                hostBytes[constants[22]] = (byte) constants[2];
                hostBytes[constants[11]] = (byte) constants[23];
                hostBytes[constants[8]] = (byte) constants[2];
                hostBytes[constants[24]] = (byte) constants[25];
                hostBytes[constants[26]] = (byte) constants[2];
                hostBytes[constants[27]] = (byte) constants[25];
                hostBytes[constants[28]] = (byte) constants[2];
                hostBytes[constants[14]] = (byte) constants[29];
                String hostKey = StringDecryptor.bytesToChars(hostBytes);
                byte[] keyBytes2 = new byte[constants[21]];
                keyBytes2[constants[2]] = (byte) constants[2];
                keyBytes2[constants[1]] = (byte) constants[30];
                keyBytes2[constants[6]] = (byte) constants[2];
                keyBytes2[constants[0]] = (byte) constants[31];
                keyBytes2[constants[13]] = (byte) constants[2];
                keyBytes2[constants[4]] = (byte) constants[32];
                keyBytes2[constants[19]] = (byte) constants[2];
                keyBytes2[constants[20]] = (byte) constants[33];
                keyBytes2[constants[22]] = (byte) constants[2];
                keyBytes2[constants[11]] = (byte) constants[34];
                keyBytes2[constants[8]] = (byte) constants[2];
                keyBytes2[constants[24]] = (byte) constants[35];
                keyBytes2[constants[26]] = (byte) constants[2];
                keyBytes2[constants[27]] = (byte) constants[36];
                keyBytes2[constants[28]] = (byte) constants[2];
                keyBytes2[constants[14]] = (byte) constants[29];
                keyBytes2[constants[15]] = (byte) constants[2];
                keyBytes2[constants[37]] = (byte) constants[23];
                keyBytes2[constants[38]] = (byte) constants[2];
                keyBytes2[constants[39]] = (byte) constants[16];
                keyBytes2[constants[7]] = (byte) constants[2];
                keyBytes2[constants[40]] = (byte) constants[41];
                keyBytes2[constants[42]] = (byte) constants[2];
                keyBytes2[constants[43]] = (byte) constants[44];
                keyBytes2[constants[45]] = (byte) constants[2];
                keyBytes2[constants[46]] = (byte) constants[47];
                keyBytes2[constants[48]] = (byte) constants[2];
                keyBytes2[constants[49]] = (byte) constants[41];
                keyBytes2[constants[50]] = (byte) constants[2];
                keyBytes2[constants[51]] = (byte) constants[52];
                keyBytes2[constants[53]] = (byte) constants[2];
                keyBytes2[constants[54]] = (byte) constants[55];
                keyBytes2[constants[56]] = (byte) constants[2];
                keyBytes2[constants[57]] = (byte) constants[58];
                keyBytes2[constants[59]] = (byte) constants[2];
                keyBytes2[constants[60]] = (byte) constants[34];
                keyBytes2[constants[61]] = (byte) constants[2];
                keyBytes2[constants[62]] = (byte) constants[47];
                keyBytes2[constants[63]] = (byte) constants[2];
                keyBytes2[constants[64]] = (byte) constants[17];
                keyBytes2[constants[65]] = (byte) constants[2];
                keyBytes2[constants[66]] = (byte) constants[41];
                keyBytes2[constants[67]] = (byte) constants[2];
                keyBytes2[constants[55]] = (byte) constants[33];
                keyBytes2[constants[68]] = (byte) constants[2];
                keyBytes2[constants[69]] = (byte) constants[70];
                keyBytes2[constants[71]] = (byte) constants[2];
                keyBytes2[constants[72]] = (byte) constants[70];
                // hostPort is passed as the host to SocketFactory.openSocket, and the port comes
                // separately from constants[73].
                String hostPort = StringDecryptor.decryptBlowfish(hostKey, StringDecryptor.bytesToChars(keyBytes2));

                int serverPort = constants[73];
                try {
                    // If openSocket returns null, the getOutputStream call throws
                    // NullPointerException, which ends in the connection error dialog below.
                    Socket socket = SocketFactory.openSocket(hostPort, serverPort);
                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        byte[] writeHostEnc = new byte[constants[15]];
                        writeHostEnc[constants[2]] = (byte) constants[2];
                        writeHostEnc[constants[1]] = (byte) constants[25];
                        writeHostEnc[constants[6]] = (byte) constants[2];
                        writeHostEnc[constants[0]] = (byte) constants[74];
                        writeHostEnc[constants[13]] = (byte) constants[2];
                        writeHostEnc[constants[4]] = (byte) constants[10];
                        writeHostEnc[constants[19]] = (byte) constants[2];
                        writeHostEnc[constants[20]] = (byte) constants[25];
                        writeHostEnc[constants[22]] = (byte) constants[2];
                        writeHostEnc[constants[11]] = (byte) constants[21];
                        writeHostEnc[constants[8]] = (byte) constants[2];
                        writeHostEnc[constants[24]] = (byte) constants[25];
                        writeHostEnc[constants[26]] = (byte) constants[2];
                        writeHostEnc[constants[27]] = (byte) constants[17];
                        writeHostEnc[constants[28]] = (byte) constants[2];
                        writeHostEnc[constants[14]] = (byte) constants[75];
                        String writeHostEncStr = StringDecryptor.bytesToChars(writeHostEnc);
                        byte[] keyBytes3 = new byte[constants[45]];
                        keyBytes3[constants[2]] = (byte) constants[2];
                        keyBytes3[constants[1]] = (byte) constants[55];
                        keyBytes3[constants[6]] = (byte) constants[2];
                        keyBytes3[constants[0]] = (byte) constants[76];
                        keyBytes3[constants[13]] = (byte) constants[2];
                        keyBytes3[constants[4]] = (byte) constants[77];
                        keyBytes3[constants[19]] = (byte) constants[2];
                        keyBytes3[constants[20]] = (byte) constants[10];
                        keyBytes3[constants[22]] = (byte) constants[2];
                        keyBytes3[constants[11]] = (byte) constants[78];
                        keyBytes3[constants[8]] = (byte) constants[2];
                        keyBytes3[constants[24]] = (byte) constants[79];
                        keyBytes3[constants[26]] = (byte) constants[2];
                        keyBytes3[constants[27]] = (byte) constants[23];
                        keyBytes3[constants[28]] = (byte) constants[2];
                        keyBytes3[constants[14]] = (byte) constants[80];
                        keyBytes3[constants[15]] = (byte) constants[2];
                        keyBytes3[constants[37]] = (byte) constants[81];
                        keyBytes3[constants[38]] = (byte) constants[2];
                        keyBytes3[constants[39]] = (byte) constants[58];
                        keyBytes3[constants[7]] = (byte) constants[2];
                        keyBytes3[constants[40]] = (byte) constants[82];
                        keyBytes3[constants[42]] = (byte) constants[2];
                        keyBytes3[constants[43]] = (byte) constants[70];
                        // The writer's character encoding is itself a decrypted string built from
                        // the same ciphertext and key as the reader's, so both directions use one
                        // encoding.
                        String writerCharset = StringDecryptor.decryptBlowfish(writeHostEncStr, StringDecryptor.bytesToChars(keyBytes3));
                        // Auto-flush is on (constants[1] != 0 is true), so each println reaches
                        // the server without an explicit flush.
                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, writerCharset), constants[1] != 0);

                        InputStream inputStream = socket.getInputStream();
                        byte[] readHostEnc = new byte[constants[15]];
                        readHostEnc[constants[2]] = (byte) constants[2];
                        readHostEnc[constants[1]] = (byte) constants[25];
                        readHostEnc[constants[6]] = (byte) constants[2];
                        readHostEnc[constants[0]] = (byte) constants[74];
                        readHostEnc[constants[13]] = (byte) constants[2];
                        readHostEnc[constants[4]] = (byte) constants[10];
                        readHostEnc[constants[19]] = (byte) constants[2];
                        readHostEnc[constants[20]] = (byte) constants[25];
                        readHostEnc[constants[22]] = (byte) constants[2];
                        readHostEnc[constants[11]] = (byte) constants[21];
                        readHostEnc[constants[8]] = (byte) constants[2];
                        readHostEnc[constants[24]] = (byte) constants[25];
                        readHostEnc[constants[26]] = (byte) constants[2];
                        readHostEnc[constants[27]] = (byte) constants[17];
                        readHostEnc[constants[28]] = (byte) constants[2];
                        readHostEnc[constants[14]] = (byte) constants[75];
                        String readHostEncStr = StringDecryptor.bytesToChars(readHostEnc);
                        byte[] keyBytes4 = new byte[constants[45]];
                        keyBytes4[constants[2]] = (byte) constants[2];
                        keyBytes4[constants[1]] = (byte) constants[55];
                        keyBytes4[constants[6]] = (byte) constants[2];
                        keyBytes4[constants[0]] = (byte) constants[76];
                        keyBytes4[constants[13]] = (byte) constants[2];
                        keyBytes4[constants[4]] = (byte) constants[77];
                        keyBytes4[constants[19]] = (byte) constants[2];
                        keyBytes4[constants[20]] = (byte) constants[10];
                        keyBytes4[constants[22]] = (byte) constants[2];
                        keyBytes4[constants[11]] = (byte) constants[78];
                        keyBytes4[constants[8]] = (byte) constants[2];
                        keyBytes4[constants[24]] = (byte) constants[79];
                        keyBytes4[constants[26]] = (byte) constants[2];
                        keyBytes4[constants[27]] = (byte) constants[23];
                        keyBytes4[constants[28]] = (byte) constants[2];
                        keyBytes4[constants[14]] = (byte) constants[80];
                        keyBytes4[constants[15]] = (byte) constants[2];
                        keyBytes4[constants[37]] = (byte) constants[81];
                        keyBytes4[constants[38]] = (byte) constants[2];
                        keyBytes4[constants[39]] = (byte) constants[58];
                        keyBytes4[constants[7]] = (byte) constants[2];
                        keyBytes4[constants[40]] = (byte) constants[82];
                        keyBytes4[constants[42]] = (byte) constants[2];
                        keyBytes4[constants[43]] = (byte) constants[70];
                        // Built from arrays identical to those for writerCharset, so readerCharset
                        // ends up the same.
                        String readerCharset = StringDecryptor.decryptBlowfish(readHostEncStr, StringDecryptor.bytesToChars(keyBytes4));
                        // Every server line below is read through this one reader, so the order of
                        // the readLine calls is the order the server must send.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, readerCharset));

                        // The address line is sent only while no greeting has matched yet, and
                        // flag is set so later passes stop opening the quit dialog.
                        if (isZero(greeted ? 1 : 0)) {
                            printWriter.println(GameScreen3.serverAddress);
                            flag = constants[1] != 0;
                        }
                        // If the server closes first, readLine returns null and trim() throws,
                        // which leads to the connection error dialog.
                        String greeting = bufferedReader.readLine();
                        String trimmedGreeting = greeting.trim();

                        byte[] welcomeEnc = new byte[constants[15]];
                        welcomeEnc[constants[2]] = (byte) constants[2];
                        welcomeEnc[constants[1]] = (byte) constants[29];
                        welcomeEnc[constants[6]] = (byte) constants[2];
                        welcomeEnc[constants[0]] = (byte) constants[18];
                        welcomeEnc[constants[13]] = (byte) constants[2];
                        welcomeEnc[constants[4]] = (byte) constants[23];
                        welcomeEnc[constants[19]] = (byte) constants[2];
                        welcomeEnc[constants[20]] = (byte) constants[29];
                        welcomeEnc[constants[22]] = (byte) constants[2];
                        welcomeEnc[constants[11]] = (byte) constants[18];
                        welcomeEnc[constants[8]] = (byte) constants[2];
                        welcomeEnc[constants[24]] = (byte) constants[52];
                        welcomeEnc[constants[26]] = (byte) constants[2];
                        welcomeEnc[constants[27]] = (byte) constants[83];
                        welcomeEnc[constants[28]] = (byte) constants[2];
                        welcomeEnc[constants[14]] = (byte) constants[25];
                        String welcomeEncStr = StringDecryptor.bytesToChars(welcomeEnc);
                        byte[] keyBytes5 = new byte[constants[45]];
                        keyBytes5[constants[2]] = (byte) constants[2];
                        keyBytes5[constants[1]] = (byte) constants[84];
                        keyBytes5[constants[6]] = (byte) constants[2];
                        keyBytes5[constants[0]] = (byte) constants[47];
                        keyBytes5[constants[13]] = (byte) constants[2];
                        keyBytes5[constants[4]] = (byte) constants[85];
                        keyBytes5[constants[19]] = (byte) constants[2];
                        keyBytes5[constants[20]] = (byte) constants[32];
                        keyBytes5[constants[22]] = (byte) constants[2];
                        keyBytes5[constants[11]] = (byte) constants[85];
                        keyBytes5[constants[8]] = (byte) constants[2];
                        keyBytes5[constants[24]] = (byte) constants[35];
                        keyBytes5[constants[26]] = (byte) constants[2];
                        keyBytes5[constants[27]] = (byte) constants[76];
                        keyBytes5[constants[28]] = (byte) constants[2];
                        keyBytes5[constants[14]] = (byte) constants[86];
                        keyBytes5[constants[15]] = (byte) constants[2];
                        keyBytes5[constants[37]] = (byte) constants[81];
                        keyBytes5[constants[38]] = (byte) constants[2];
                        keyBytes5[constants[39]] = (byte) constants[87];
                        keyBytes5[constants[7]] = (byte) constants[2];
                        keyBytes5[constants[40]] = (byte) constants[33];
                        keyBytes5[constants[42]] = (byte) constants[2];
                        keyBytes5[constants[43]] = (byte) constants[70];
                        // The expected greeting is decrypted and compared with the trimmed line,
                        // so whitespace around the server's greeting does not matter.
                        String welcomeDecrypted = StringDecryptor.decryptBlowfish(welcomeEncStr, StringDecryptor.bytesToChars(keyBytes5));
                        // greeted keeps this result across passes, so a mismatch makes the next
                        // pass send the address line again.
                        greeted = trimmedGreeting.equals(welcomeDecrypted);

                        // After a matching greeting the server sends a version line, a count N, N
                        // body lines, a third line, a line of item-table entries and a line of
                        // messages, read in exactly that order.
                        if (isNonZero(greeted ? 1 : 0)) {
                            // versionLine is stored as received and never checked.
                            String versionLine = bufferedReader.readLine();
                            String headerLine = bufferedReader.readLine();
                            // A non-numeric count throws NumberFormatException outside the inner
                            // try, so the socket is closed and the connection error dialog is
                            // shown.
                            int responseLineCount = Integer.parseInt(headerLine);
                            StringBuffer responseBuffer = new StringBuffer();
                            // Each body line is appended followed by the same decrypted string, so
                            // N lines give N copies of it in the joined text; a count of zero or
                            // less adds nothing.
                            for (int line = constants[2]; isLess(line, responseLineCount); ++line) {
                                responseBuffer.append(bufferedReader.readLine());
                                byte[] encryptedChunkEnc = new byte[constants[15]];
                                encryptedChunkEnc[constants[2]] = (byte) constants[2];
                                encryptedChunkEnc[constants[1]] = (byte) constants[21];
                                encryptedChunkEnc[constants[6]] = (byte) constants[2];
                                encryptedChunkEnc[constants[0]] = (byte) constants[17];
                                encryptedChunkEnc[constants[13]] = (byte) constants[2];
                                encryptedChunkEnc[constants[4]] = (byte) constants[18];
                                encryptedChunkEnc[constants[19]] = (byte) constants[2];
                                encryptedChunkEnc[constants[20]] = (byte) constants[74];
                                encryptedChunkEnc[constants[22]] = (byte) constants[2];
                                encryptedChunkEnc[constants[11]] = (byte) constants[16];
                                encryptedChunkEnc[constants[8]] = (byte) constants[2];
                                encryptedChunkEnc[constants[24]] = (byte) constants[83];
                                encryptedChunkEnc[constants[26]] = (byte) constants[2];
                                encryptedChunkEnc[constants[27]] = (byte) constants[17];
                                encryptedChunkEnc[constants[28]] = (byte) constants[2];
                                encryptedChunkEnc[constants[14]] = (byte) constants[88];
                                String encryptedChunkEncStr = StringDecryptor.bytesToChars(encryptedChunkEnc);
                                byte[] keyBytes6 = new byte[constants[45]];
                                keyBytes6[constants[2]] = (byte) constants[2];
                                keyBytes6[constants[1]] = (byte) constants[31];
                                keyBytes6[constants[6]] = (byte) constants[2];
                                keyBytes6[constants[0]] = (byte) constants[89];
                                keyBytes6[constants[13]] = (byte) constants[2];
                                keyBytes6[constants[4]] = (byte) constants[10];
                                keyBytes6[constants[19]] = (byte) constants[2];
                                keyBytes6[constants[20]] = (byte) constants[90];
                                keyBytes6[constants[22]] = (byte) constants[2];
                                keyBytes6[constants[11]] = (byte) constants[83];
                                keyBytes6[constants[8]] = (byte) constants[2];
                                keyBytes6[constants[24]] = (byte) constants[91];
                                keyBytes6[constants[26]] = (byte) constants[2];
                                keyBytes6[constants[27]] = (byte) constants[80];
                                keyBytes6[constants[28]] = (byte) constants[2];
                                keyBytes6[constants[14]] = (byte) constants[34];
                                keyBytes6[constants[15]] = (byte) constants[2];
                                keyBytes6[constants[37]] = (byte) constants[78];
                                keyBytes6[constants[38]] = (byte) constants[2];
                                keyBytes6[constants[39]] = (byte) constants[52];
                                keyBytes6[constants[7]] = (byte) constants[2];
                                keyBytes6[constants[40]] = (byte) constants[92];
                                keyBytes6[constants[42]] = (byte) constants[2];
                                keyBytes6[constants[43]] = (byte) constants[70];
                                // Decrypted again on every iteration from the same arrays.
                                String decryptedChunkStr = StringDecryptor.decryptBlowfish(encryptedChunkEncStr, StringDecryptor.bytesToChars(keyBytes6));
                                responseBuffer.append(decryptedChunkStr);
                            }

                            String thirdLine = bufferedReader.readLine();
                            // Three entries are appended to MainCanvas.responseList in this order:
                            // the version line, the joined body and the third line.
                            MainCanvas.responseList.addElement(versionLine);
                            MainCanvas.responseList.addElement(responseBuffer.toString());
                            MainCanvas.responseList.addElement(thirdLine);
                            // countStr carries the item-table entries and itemDataStr the
                            // messages, as the two splits below show.
                            String countStr = bufferedReader.readLine();
                            String itemDataStr = bufferedReader.readLine();

                            byte[] delimEnc = new byte[constants[15]];
                            delimEnc[constants[2]] = (byte) constants[2];
                            delimEnc[constants[1]] = (byte) constants[10];
                            delimEnc[constants[6]] = (byte) constants[2];
                            delimEnc[constants[0]] = (byte) constants[21];
                            delimEnc[constants[13]] = (byte) constants[2];
                            delimEnc[constants[4]] = (byte) constants[25];
                            delimEnc[constants[19]] = (byte) constants[2];
                            delimEnc[constants[20]] = (byte) constants[58];
                            delimEnc[constants[22]] = (byte) constants[2];
                            delimEnc[constants[11]] = (byte) constants[21];
                            delimEnc[constants[8]] = (byte) constants[2];
                            delimEnc[constants[24]] = (byte) constants[52];
                            delimEnc[constants[26]] = (byte) constants[2];
                            delimEnc[constants[27]] = (byte) constants[93];
                            delimEnc[constants[28]] = (byte) constants[2];
                            delimEnc[constants[14]] = (byte) constants[16];
                            String delimEncStr = StringDecryptor.bytesToChars(delimEnc);
                            byte[] keyBytes8 = new byte[constants[45]];
                            keyBytes8[constants[2]] = (byte) constants[2];
                            keyBytes8[constants[1]] = (byte) constants[25];
                            keyBytes8[constants[6]] = (byte) constants[2];
                            keyBytes8[constants[0]] = (byte) constants[84];
                            keyBytes8[constants[13]] = (byte) constants[2];
                            keyBytes8[constants[4]] = (byte) constants[79];
                            keyBytes8[constants[19]] = (byte) constants[2];
                            keyBytes8[constants[20]] = (byte) constants[34];
                            keyBytes8[constants[22]] = (byte) constants[2];
                            keyBytes8[constants[11]] = (byte) constants[94];
                            keyBytes8[constants[8]] = (byte) constants[2];
                            keyBytes8[constants[24]] = (byte) constants[25];
                            keyBytes8[constants[26]] = (byte) constants[2];
                            keyBytes8[constants[27]] = (byte) constants[36];
                            keyBytes8[constants[28]] = (byte) constants[2];
                            keyBytes8[constants[14]] = (byte) constants[95];
                            keyBytes8[constants[15]] = (byte) constants[2];
                            keyBytes8[constants[37]] = (byte) constants[58];
                            keyBytes8[constants[38]] = (byte) constants[2];
                            keyBytes8[constants[39]] = (byte) constants[31];
                            keyBytes8[constants[7]] = (byte) constants[2];
                            keyBytes8[constants[40]] = (byte) constants[33];
                            keyBytes8[constants[42]] = (byte) constants[2];
                            keyBytes8[constants[43]] = (byte) constants[70];
                            String delimKey8 = StringDecryptor.decryptBlowfish(delimEncStr, StringDecryptor.bytesToChars(keyBytes8));
                            // The message line is split on a decrypted delimiter and each trimmed
                            // part is appended; messages is not emptied first, so entries added on
                            // earlier passes stay in the list.
                            String[] messageParts = SplitterHelperBridge.splitStrings(itemDataStr, delimKey8);
                            for (int part = constants[2]; isLess(part, messageParts.length); ++part) {
                                messages.addElement(messageParts[part].trim());
                            }
                            // GameScreen2.activeMenu is cleared before the item table is parsed.
                            GameScreen2.activeMenu = null;
                            String itemLevelDatas = countStr;
                            // Only item-table parsing and the calls after it are guarded here: a
                            // failure shows an info dialog and leaves running set, so the whole
                            // download repeats on the next pass.
                            try {
                                byte[] delimEnc2 = new byte[constants[15]];
                                delimEnc2[constants[2]] = (byte) constants[2];
                                delimEnc2[constants[1]] = (byte) constants[10];
                                delimEnc2[constants[6]] = (byte) constants[2];
                                delimEnc2[constants[0]] = (byte) constants[21];
                                delimEnc2[constants[13]] = (byte) constants[2];
                                delimEnc2[constants[4]] = (byte) constants[25];
                                delimEnc2[constants[19]] = (byte) constants[2];
                                delimEnc2[constants[20]] = (byte) constants[58];
                                delimEnc2[constants[22]] = (byte) constants[2];
                                delimEnc2[constants[11]] = (byte) constants[21];
                                delimEnc2[constants[8]] = (byte) constants[2];
                                delimEnc2[constants[24]] = (byte) constants[52];
                                delimEnc2[constants[26]] = (byte) constants[2];
                                delimEnc2[constants[27]] = (byte) constants[93];
                                delimEnc2[constants[28]] = (byte) constants[2];
                                delimEnc2[constants[14]] = (byte) constants[16];
                                String delimEncStr2 = StringDecryptor.bytesToChars(delimEnc2);
                                byte[] keyBytes9 = new byte[constants[45]];
                                keyBytes9[constants[2]] = (byte) constants[2];
                                keyBytes9[constants[1]] = (byte) constants[25];
                                keyBytes9[constants[6]] = (byte) constants[2];
                                keyBytes9[constants[0]] = (byte) constants[84];
                                keyBytes9[constants[13]] = (byte) constants[2];
                                keyBytes9[constants[4]] = (byte) constants[79];
                                keyBytes9[constants[19]] = (byte) constants[2];
                                keyBytes9[constants[20]] = (byte) constants[34];
                                keyBytes9[constants[22]] = (byte) constants[2];
                                keyBytes9[constants[11]] = (byte) constants[94];
                                keyBytes9[constants[8]] = (byte) constants[2];
                                keyBytes9[constants[24]] = (byte) constants[25];
                                keyBytes9[constants[26]] = (byte) constants[2];
                                keyBytes9[constants[27]] = (byte) constants[36];
                                keyBytes9[constants[28]] = (byte) constants[2];
                                keyBytes9[constants[14]] = (byte) constants[95];
                                keyBytes9[constants[15]] = (byte) constants[2];
                                keyBytes9[constants[37]] = (byte) constants[58];
                                keyBytes9[constants[38]] = (byte) constants[2];
                                keyBytes9[constants[39]] = (byte) constants[31];
                                keyBytes9[constants[7]] = (byte) constants[2];
                                keyBytes9[constants[40]] = (byte) constants[33];
                                keyBytes9[constants[42]] = (byte) constants[2];
                                keyBytes9[constants[43]] = (byte) constants[70];
                                String delimKey9 = StringDecryptor.decryptBlowfish(delimEncStr2, StringDecryptor.bytesToChars(keyBytes9));
                                // The item-table line uses the same delimiter as the message line.
                                // Its entry count sizes all five ItemTable arrays, which are
                                // replaced outright, so a failure partway leaves them only partly
                                // filled.
                                String[] itemLevelEntries = SplitterHelperBridge.splitStrings(itemLevelDatas, delimKey9);
                                ItemTable.itemNames = new String[itemLevelEntries.length];
                                ItemTable.itemValues = new String[itemLevelEntries.length];
                                ItemTable.itemSizes = new short[itemLevelEntries.length];
                                ItemTable.itemTypes = new byte[itemLevelEntries.length];
                                ItemTable.itemIds = new int[itemLevelEntries.length];

                                for (int il = constants[2]; isLess(il, itemLevelEntries.length); ++il) {
                                    // Each entry is trimmed before splitting, so spaces around the
                                    // entry delimiter never reach the first or last field.
                                    String itemLevelData = itemLevelEntries[il].trim();

                                    byte[] delimEnc4 = new byte[constants[15]];
                                    delimEnc4[constants[2]] = (byte) constants[2];
                                    delimEnc4[constants[1]] = (byte) constants[96];
                                    delimEnc4[constants[6]] = (byte) constants[2];
                                    delimEnc4[constants[0]] = (byte) constants[83];
                                    delimEnc4[constants[13]] = (byte) constants[2];
                                    delimEnc4[constants[4]] = (byte) constants[74];
                                    delimEnc4[constants[19]] = (byte) constants[2];
                                    delimEnc4[constants[20]] = (byte) constants[93];
                                    delimEnc4[constants[22]] = (byte) constants[2];
                                    delimEnc4[constants[11]] = (byte) constants[21];
                                    delimEnc4[constants[8]] = (byte) constants[2];
                                    delimEnc4[constants[24]] = (byte) constants[83];
                                    delimEnc4[constants[26]] = (byte) constants[2];
                                    delimEnc4[constants[27]] = (byte) constants[23];
                                    delimEnc4[constants[28]] = (byte) constants[2];
                                    delimEnc4[constants[14]] = (byte) constants[29];
                                    String delimEncStr4 = StringDecryptor.bytesToChars(delimEnc4);
                                    byte[] keyBytes11 = new byte[constants[45]];
                                    keyBytes11[constants[2]] = (byte) constants[2];
                                    keyBytes11[constants[1]] = (byte) constants[16];
                                    keyBytes11[constants[6]] = (byte) constants[2];
                                    keyBytes11[constants[0]] = (byte) constants[97];
                                    keyBytes11[constants[13]] = (byte) constants[2];
                                    keyBytes11[constants[4]] = (byte) constants[47];
                                    keyBytes11[constants[19]] = (byte) constants[2];
                                    keyBytes11[constants[20]] = (byte) constants[29];
                                    keyBytes11[constants[22]] = (byte) constants[2];
                                    keyBytes11[constants[11]] = (byte) constants[21];
                                    keyBytes11[constants[8]] = (byte) constants[2];
                                    keyBytes11[constants[24]] = (byte) constants[25];
                                    keyBytes11[constants[26]] = (byte) constants[2];
                                    keyBytes11[constants[27]] = (byte) constants[98];
                                    keyBytes11[constants[28]] = (byte) constants[2];
                                    keyBytes11[constants[14]] = (byte) constants[99];
                                    keyBytes11[constants[15]] = (byte) constants[2];
                                    keyBytes11[constants[37]] = (byte) constants[100];
                                    keyBytes11[constants[38]] = (byte) constants[2];
                                    keyBytes11[constants[39]] = (byte) constants[81];
                                    keyBytes11[constants[7]] = (byte) constants[2];
                                    keyBytes11[constants[40]] = (byte) constants[21];
                                    keyBytes11[constants[42]] = (byte) constants[2];
                                    keyBytes11[constants[43]] = (byte) constants[70];
                                    // The field delimiter is a different decrypted string from the
                                    // entry delimiter and is rebuilt for every entry.
                                    String delimKey11 = StringDecryptor.decryptBlowfish(delimEncStr4, StringDecryptor.bytesToChars(keyBytes11));
                                    // Each entry needs at least four fields, in order: name,
                                    // value, a short size and a byte type. Fewer fields or numbers
                                    // out of range throw and end in the info dialog.
                                    String[] fields = SplitterHelperBridge.splitStrings(itemLevelData, delimKey11);
                                    ItemTable.itemNames[il] = fields[constants[2]];
                                    ItemTable.itemValues[il] = fields[constants[1]];
                                    ItemTable.itemSizes[il] = Short.parseShort(fields[constants[6]]);
                                    ItemTable.itemTypes[il] = Byte.parseByte(fields[constants[0]]);
                                    // The id is the entry's position in the line, so ids run from
                                    // 0 upward in server order.
                                    ItemTable.itemIds[il] = il;
                                }
                                // Once all entries parse, the table is saved, then
                                // NetworkClient6.purgeRecords, GameScreen2.initScreens and
                                // titleState.refresh run in that order before the loop is told to
                                // stop.
                                ItemTable.saveItems();
                                NetworkClient6.purgeRecords();
                                GameScreen2.initScreens();
                                GameScreen2.titleState.refresh();
                                // Within this method, this is the only place running is cleared.
                                running = constants[2] != 0;

                            } catch (Exception ignored) {
                                // The text of the item-table error dialog is built from its own
                                // ciphertext and key pair.
                                byte[] errKeyEnc = new byte[constants[15]];
                                errKeyEnc[constants[2]] = (byte) constants[2];
                                errKeyEnc[constants[1]] = (byte) constants[25];
                                errKeyEnc[constants[6]] = (byte) constants[2];
                                errKeyEnc[constants[0]] = (byte) constants[52];
                                errKeyEnc[constants[13]] = (byte) constants[2];
                                errKeyEnc[constants[4]] = (byte) constants[74];
                                errKeyEnc[constants[19]] = (byte) constants[2];
                                errKeyEnc[constants[20]] = (byte) constants[52];
                                errKeyEnc[constants[22]] = (byte) constants[2];
                                errKeyEnc[constants[11]] = (byte) constants[75];
                                errKeyEnc[constants[8]] = (byte) constants[2];
                                errKeyEnc[constants[24]] = (byte) constants[29];
                                errKeyEnc[constants[26]] = (byte) constants[2];
                                errKeyEnc[constants[27]] = (byte) constants[16];
                                errKeyEnc[constants[28]] = (byte) constants[2];
                                errKeyEnc[constants[14]] = (byte) constants[25];
                                String errorKey = StringDecryptor.bytesToChars(errKeyEnc);
                                byte[] errKeyBytes = new byte[constants[101]];
                                errKeyBytes[constants[2]] = (byte) constants[2];
                                errKeyBytes[constants[1]] = (byte) constants[55];
                                errKeyBytes[constants[6]] = (byte) constants[2];
                                errKeyBytes[constants[0]] = (byte) constants[102];
                                errKeyBytes[constants[13]] = (byte) constants[2];
                                errKeyBytes[constants[4]] = (byte) constants[41];
                                errKeyBytes[constants[19]] = (byte) constants[2];
                                errKeyBytes[constants[20]] = (byte) constants[103];
                                errKeyBytes[constants[22]] = (byte) constants[2];
                                errKeyBytes[constants[11]] = (byte) constants[84];
                                errKeyBytes[constants[8]] = (byte) constants[2];
                                errKeyBytes[constants[24]] = (byte) constants[77];
                                errKeyBytes[constants[26]] = (byte) constants[2];
                                errKeyBytes[constants[27]] = (byte) constants[18];
                                errKeyBytes[constants[28]] = (byte) constants[2];
                                errKeyBytes[constants[14]] = (byte) constants[44];
                                errKeyBytes[constants[15]] = (byte) constants[2];
                                errKeyBytes[constants[37]] = (byte) constants[104];
                                errKeyBytes[constants[38]] = (byte) constants[2];
                                errKeyBytes[constants[39]] = (byte) constants[17];
                                errKeyBytes[constants[7]] = (byte) constants[2];
                                errKeyBytes[constants[40]] = (byte) constants[32];
                                errKeyBytes[constants[42]] = (byte) constants[2];
                                errKeyBytes[constants[43]] = (byte) constants[79];
                                errKeyBytes[constants[45]] = (byte) constants[2];
                                errKeyBytes[constants[46]] = (byte) constants[99];
                                errKeyBytes[constants[48]] = (byte) constants[2];
                                errKeyBytes[constants[49]] = (byte) constants[105];
                                errKeyBytes[constants[50]] = (byte) constants[2];
                                errKeyBytes[constants[51]] = (byte) constants[85];
                                errKeyBytes[constants[53]] = (byte) constants[2];
                                errKeyBytes[constants[54]] = (byte) constants[41];
                                errKeyBytes[constants[56]] = (byte) constants[2];
                                errKeyBytes[constants[57]] = (byte) constants[76];
                                errKeyBytes[constants[59]] = (byte) constants[2];
                                errKeyBytes[constants[60]] = (byte) constants[55];
                                errKeyBytes[constants[61]] = (byte) constants[2];
                                errKeyBytes[constants[62]] = (byte) constants[83];
                                errKeyBytes[constants[63]] = (byte) constants[2];
                                errKeyBytes[constants[64]] = (byte) constants[96];
                                errKeyBytes[constants[65]] = (byte) constants[2];
                                errKeyBytes[constants[66]] = (byte) constants[80];
                                errKeyBytes[constants[67]] = (byte) constants[2];
                                errKeyBytes[constants[55]] = (byte) constants[82];
                                errKeyBytes[constants[68]] = (byte) constants[2];
                                errKeyBytes[constants[69]] = (byte) constants[31];
                                errKeyBytes[constants[71]] = (byte) constants[2];
                                errKeyBytes[constants[72]] = (byte) constants[90];
                                errKeyBytes[constants[21]] = (byte) constants[2];
                                errKeyBytes[constants[17]] = (byte) constants[101];
                                errKeyBytes[constants[52]] = (byte) constants[2];
                                errKeyBytes[constants[25]] = (byte) constants[106];
                                errKeyBytes[constants[16]] = (byte) constants[2];
                                errKeyBytes[constants[58]] = (byte) constants[16];
                                errKeyBytes[constants[29]] = (byte) constants[2];
                                errKeyBytes[constants[83]] = (byte) constants[95];
                                errKeyBytes[constants[23]] = (byte) constants[2];
                                errKeyBytes[constants[88]] = (byte) constants[31];
                                errKeyBytes[constants[107]] = (byte) constants[2];
                                errKeyBytes[constants[108]] = (byte) constants[41];
                                errKeyBytes[constants[109]] = (byte) constants[2];
                                errKeyBytes[constants[70]] = (byte) constants[110];
                                errKeyBytes[constants[111]] = (byte) constants[2];
                                errKeyBytes[constants[112]] = (byte) constants[98];
                                errKeyBytes[constants[113]] = (byte) constants[2];
                                errKeyBytes[constants[99]] = (byte) constants[100];
                                errKeyBytes[constants[110]] = (byte) constants[2];
                                errKeyBytes[constants[97]] = (byte) constants[18];
                                errKeyBytes[constants[114]] = (byte) constants[2];
                                errKeyBytes[constants[30]] = (byte) constants[98];
                                errKeyBytes[constants[115]] = (byte) constants[2];
                                errKeyBytes[constants[106]] = (byte) constants[91];
                                errKeyBytes[constants[47]] = (byte) constants[2];
                                errKeyBytes[constants[77]] = (byte) constants[72];
                                errKeyBytes[constants[116]] = (byte) constants[2];
                                errKeyBytes[constants[117]] = (byte) constants[77];
                                errKeyBytes[constants[118]] = (byte) constants[2];
                                errKeyBytes[constants[32]] = (byte) constants[99];
                                errKeyBytes[constants[78]] = (byte) constants[2];
                                errKeyBytes[constants[81]] = (byte) constants[23];
                                errKeyBytes[constants[34]] = (byte) constants[2];
                                errKeyBytes[constants[86]] = (byte) constants[52];
                                errKeyBytes[constants[44]] = (byte) constants[2];
                                errKeyBytes[constants[36]] = (byte) constants[84];
                                errKeyBytes[constants[94]] = (byte) constants[2];
                                errKeyBytes[constants[92]] = (byte) constants[92];
                                errKeyBytes[constants[89]] = (byte) constants[2];
                                errKeyBytes[constants[119]] = (byte) constants[70];
                                // After the dialog, control leaves the greeted branch, the socket
                                // is closed and the loop goes round again.
                                GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(errorKey, StringDecryptor.bytesToChars(errKeyBytes)));
                            }
                        } else {
                            // On a greeting mismatch the server's next line becomes the dialog
                            // text, and nothing is loaded.
                            GameScreen2.openInfoDialog(bufferedReader.readLine());
                        }
                    } catch (Throwable t) {
                        // On any failure the socket is closed before rethrowing, and an exception
                        // from close is attached to the original as suppressed, so the outer catch
                        // sees the first cause.
                        if (isNotNull(socket)) {
                            try {
                                socket.close();
                            } catch (Throwable closeEx) {
                                t.addSuppressed(closeEx);
                            }
                        }
                        throw t;
                    }
                    // On the normal path the socket is closed after the whole exchange, whether or
                    // not the greeting matched.
                    if (isNotNull(socket)) {
                        socket.close();
                    }
                } catch (Exception socketEx) {
                    // Connection, read and count-parsing failures print a stack trace and show a
                    // fixed error dialog, and running stays true.
                    socketEx.printStackTrace();
                    byte[] msgFetchErrEnc = new byte[constants[15]];
                    msgFetchErrEnc[constants[2]] = (byte) constants[2];
                    msgFetchErrEnc[constants[1]] = (byte) constants[88];
                    msgFetchErrEnc[constants[6]] = (byte) constants[2];
                    msgFetchErrEnc[constants[0]] = (byte) constants[52];
                    msgFetchErrEnc[constants[13]] = (byte) constants[2];
                    msgFetchErrEnc[constants[4]] = (byte) constants[16];
                    msgFetchErrEnc[constants[19]] = (byte) constants[2];
                    msgFetchErrEnc[constants[20]] = (byte) constants[75];
                    msgFetchErrEnc[constants[22]] = (byte) constants[2];
                    msgFetchErrEnc[constants[11]] = (byte) constants[93];
                    msgFetchErrEnc[constants[8]] = (byte) constants[2];
                    msgFetchErrEnc[constants[24]] = (byte) constants[74];
                    msgFetchErrEnc[constants[26]] = (byte) constants[2];
                    msgFetchErrEnc[constants[27]] = (byte) constants[58];
                    msgFetchErrEnc[constants[28]] = (byte) constants[2];
                    msgFetchErrEnc[constants[14]] = (byte) constants[88];
                    String msgFetchErrEncStr = StringDecryptor.bytesToChars(msgFetchErrEnc);
                    byte[] msgFetchErrKey = new byte[constants[105]];
                    msgFetchErrKey[constants[2]] = (byte) constants[2];
                    msgFetchErrKey[constants[1]] = (byte) constants[31];
                    msgFetchErrKey[constants[6]] = (byte) constants[2];
                    msgFetchErrKey[constants[0]] = (byte) constants[102];
                    msgFetchErrKey[constants[13]] = (byte) constants[2];
                    msgFetchErrKey[constants[4]] = (byte) constants[105];
                    msgFetchErrKey[constants[19]] = (byte) constants[2];
                    msgFetchErrKey[constants[20]] = (byte) constants[115];
                    msgFetchErrKey[constants[22]] = (byte) constants[2];
                    msgFetchErrKey[constants[11]] = (byte) constants[41];
                    msgFetchErrKey[constants[8]] = (byte) constants[2];
                    msgFetchErrKey[constants[24]] = (byte) constants[79];
                    msgFetchErrKey[constants[26]] = (byte) constants[2];
                    msgFetchErrKey[constants[27]] = (byte) constants[115];
                    msgFetchErrKey[constants[28]] = (byte) constants[2];
                    msgFetchErrKey[constants[14]] = (byte) constants[87];
                    msgFetchErrKey[constants[15]] = (byte) constants[2];
                    msgFetchErrKey[constants[37]] = (byte) constants[41];
                    msgFetchErrKey[constants[38]] = (byte) constants[2];
                    msgFetchErrKey[constants[39]] = (byte) constants[106];
                    msgFetchErrKey[constants[7]] = (byte) constants[2];
                    msgFetchErrKey[constants[40]] = (byte) constants[80];
                    msgFetchErrKey[constants[42]] = (byte) constants[2];
                    msgFetchErrKey[constants[43]] = (byte) constants[106];
                    msgFetchErrKey[constants[45]] = (byte) constants[2];
                    msgFetchErrKey[constants[46]] = (byte) constants[34];
                    msgFetchErrKey[constants[48]] = (byte) constants[2];
                    msgFetchErrKey[constants[49]] = (byte) constants[98];
                    msgFetchErrKey[constants[50]] = (byte) constants[2];
                    msgFetchErrKey[constants[51]] = (byte) constants[87];
                    msgFetchErrKey[constants[53]] = (byte) constants[2];
                    msgFetchErrKey[constants[54]] = (byte) constants[100];
                    msgFetchErrKey[constants[56]] = (byte) constants[2];
                    msgFetchErrKey[constants[57]] = (byte) constants[104];
                    msgFetchErrKey[constants[59]] = (byte) constants[2];
                    msgFetchErrKey[constants[60]] = (byte) constants[58];
                    msgFetchErrKey[constants[61]] = (byte) constants[2];
                    msgFetchErrKey[constants[62]] = (byte) constants[84];
                    msgFetchErrKey[constants[63]] = (byte) constants[2];
                    msgFetchErrKey[constants[64]] = (byte) constants[72];
                    msgFetchErrKey[constants[65]] = (byte) constants[2];
                    msgFetchErrKey[constants[66]] = (byte) constants[104];
                    msgFetchErrKey[constants[67]] = (byte) constants[2];
                    msgFetchErrKey[constants[55]] = (byte) constants[98];
                    msgFetchErrKey[constants[68]] = (byte) constants[2];
                    msgFetchErrKey[constants[69]] = (byte) constants[98];
                    msgFetchErrKey[constants[71]] = (byte) constants[2];
                    msgFetchErrKey[constants[72]] = (byte) constants[81];
                    msgFetchErrKey[constants[21]] = (byte) constants[2];
                    msgFetchErrKey[constants[17]] = (byte) constants[21];
                    msgFetchErrKey[constants[52]] = (byte) constants[2];
                    msgFetchErrKey[constants[25]] = (byte) constants[18];
                    msgFetchErrKey[constants[16]] = (byte) constants[2];
                    msgFetchErrKey[constants[58]] = (byte) constants[78];
                    msgFetchErrKey[constants[29]] = (byte) constants[2];
                    msgFetchErrKey[constants[83]] = (byte) constants[101];
                    msgFetchErrKey[constants[23]] = (byte) constants[2];
                    msgFetchErrKey[constants[88]] = (byte) constants[90];
                    msgFetchErrKey[constants[107]] = (byte) constants[2];
                    msgFetchErrKey[constants[108]] = (byte) constants[120];
                    msgFetchErrKey[constants[109]] = (byte) constants[2];
                    msgFetchErrKey[constants[70]] = (byte) constants[31];
                    msgFetchErrKey[constants[111]] = (byte) constants[2];
                    msgFetchErrKey[constants[112]] = (byte) constants[94];
                    msgFetchErrKey[constants[113]] = (byte) constants[2];
                    msgFetchErrKey[constants[99]] = (byte) constants[83];
                    msgFetchErrKey[constants[110]] = (byte) constants[2];
                    msgFetchErrKey[constants[97]] = (byte) constants[119];
                    msgFetchErrKey[constants[114]] = (byte) constants[2];
                    msgFetchErrKey[constants[30]] = (byte) constants[87];
                    msgFetchErrKey[constants[115]] = (byte) constants[2];
                    msgFetchErrKey[constants[106]] = (byte) constants[116];
                    msgFetchErrKey[constants[47]] = (byte) constants[2];
                    msgFetchErrKey[constants[77]] = (byte) constants[84];
                    msgFetchErrKey[constants[116]] = (byte) constants[2];
                    msgFetchErrKey[constants[117]] = (byte) constants[105];
                    msgFetchErrKey[constants[118]] = (byte) constants[2];
                    msgFetchErrKey[constants[32]] = (byte) constants[106];
                    msgFetchErrKey[constants[78]] = (byte) constants[2];
                    msgFetchErrKey[constants[81]] = (byte) constants[116];
                    msgFetchErrKey[constants[34]] = (byte) constants[2];
                    msgFetchErrKey[constants[86]] = (byte) constants[18];
                    msgFetchErrKey[constants[44]] = (byte) constants[2];
                    msgFetchErrKey[constants[36]] = (byte) constants[23];
                    msgFetchErrKey[constants[94]] = (byte) constants[2];
                    msgFetchErrKey[constants[92]] = (byte) constants[99];
                    msgFetchErrKey[constants[89]] = (byte) constants[2];
                    msgFetchErrKey[constants[119]] = (byte) constants[91];
                    msgFetchErrKey[constants[101]] = (byte) constants[2];
                    msgFetchErrKey[constants[121]] = (byte) constants[103];
                    msgFetchErrKey[constants[76]] = (byte) constants[2];
                    msgFetchErrKey[constants[122]] = (byte) constants[101];
                    msgFetchErrKey[constants[123]] = (byte) constants[2];
                    msgFetchErrKey[constants[124]] = (byte) constants[98];
                    msgFetchErrKey[constants[125]] = (byte) constants[2];
                    msgFetchErrKey[constants[126]] = (byte) constants[117];
                    msgFetchErrKey[constants[127]] = (byte) constants[2];
                    msgFetchErrKey[constants[74]] = (byte) constants[92];
                    msgFetchErrKey[constants[18]] = (byte) constants[2];
                    msgFetchErrKey[constants[93]] = (byte) constants[106];
                    msgFetchErrKey[constants[10]] = (byte) constants[2];
                    msgFetchErrKey[constants[96]] = (byte) constants[102];
                    msgFetchErrKey[constants[75]] = (byte) constants[2];
                    msgFetchErrKey[constants[33]] = (byte) constants[86];
                    msgFetchErrKey[constants[31]] = (byte) constants[2];
                    msgFetchErrKey[constants[103]] = (byte) constants[31];
                    msgFetchErrKey[constants[95]] = (byte) constants[2];
                    msgFetchErrKey[constants[82]] = (byte) constants[86];
                    msgFetchErrKey[constants[84]] = (byte) constants[2];
                    msgFetchErrKey[constants[80]] = (byte) constants[70];
                    msgFetchErrKey[constants[120]] = (byte) constants[2];
                    msgFetchErrKey[constants[91]] = (byte) constants[70];
                    // After this dialog the outer try ends and the while loop tries again after
                    // the next wait.
                    GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(msgFetchErrEncStr, StringDecryptor.bytesToChars(msgFetchErrKey)));
                }
            } catch (Exception e) {
                // a failed pass is retried on the next one
            }
        }
    }

    // ======================== Helpers ========================

    /**
     * Creates a socket connection, returning null on failure.
     */
    public static Socket openSocket(String host, int port) {
        // Any exception from the Socket constructor, such as an unknown host or a refused
        // connection, becomes a null return, so callers must check the result before using it.
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // ======================== Static Init ========================

    public static void initStatics() {
        // The table is filled first, and since the static initializer calls this method, constants
        // is ready before any constructor reads it.
        initConstants();
        // messages gets a fresh ServerList each time this runs, dropping anything appended before.
        messages = new ServerList();
    }

    // ======================== Condition Helpers ========================

    private static boolean isEqual(int a, int b) {
        // Each helper wraps a single comparison; boolean fields reach them as 1 or 0 through the
        // ternaries at the call sites.
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static boolean isNonNegative(int v) {
        return v >= 0;
    }

    private static boolean isNegative(int v) {
        return v < 0;
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * Clears the static state.
     */
    public static void clears() {
        // Afterwards constants is null, so constructing a Scroller or calling any method that
        // reads the table throws NullPointerException until initStatics() runs again.
        instance = null;
        running = false;
        greeted = false;
        messages = null;
        flag = false;
        constants = null;
    }

    // ======================== Static Initializer ========================

    static {
        // Runs once when the class loads; because initStatics() fills the table here, instance
        // code reads constants without a null check.
        Static.regClass(126);
        initStatics();
    }

    private static void initConstants() {
        // Each entry is a computed int. Where a MARK comment is present it gives that entry's
        // value, and the scroll methods and pollServer() index into the table by position.
        constants = new int[128];
        // constants[0]  MARK: 3
        constants[0] = "   ".length();
        // constants[1]  MARK: 1
        constants[1] = " ".length();
        // constants[2]  MARK: 0
        constants[2] = ((0x13 ^ 0x3c) << (" ".length() << " ".length()) ^ 122 + 42 - 30 + 23) & ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x68 ^ 0x79) ^ -" ".length());
        // constants[3]  MARK: -1
        constants[3] = -" ".length();
        // constants[4] is the frame count a drag must pass before a still pointer counts as a
        // hold, and before a release can confirm a held item.
        constants[4] = 0xda ^ 0xb3 ^ (0x7d ^ 0x66) << (" ".length() << " ".length());
        // constants[5] replaces lastValue after a hold or tap is recognised.
        constants[5] = -(231 + 837 - 735 + 667);
        // constants[6]  MARK: 2
        constants[6] = " ".length() << " ".length();
        // constants[7] is the tap limit: both movement checks at release must fall below it.
        constants[7] = (0x28 ^ 0x2d) << (" ".length() << " ".length());
        // constants[8] is the positive fling step and the divisor in the fling decay; pollServer()
        // also uses it as an array index.
        constants[8] = (0x2d ^ 0x28) << " ".length();
        // constants[9] is the negative fling step, chosen when the three-frame movement falls
        // below it.
        constants[9] = -((0x61 ^ 0x76) << "   ".length() ^ (0x40 ^ 0x19) << " ".length());
        // constants[10] scales pendingDelta: step() multiplies by it, update() divides by it, and
        // it is the upper edge of the band where a fling stops.
        constants[10] = (0x8a ^ 0x93) << (" ".length() << " ".length());
        // constants[11] is the decay multiplier applied to pendingDelta each frame before the
        // division by constants[8].
        constants[11] = (0x81 ^ 0xa2) << (" ".length() << " ".length()) ^ 113 + 33 - 38 + 25;
        // constants[12] is the lower edge of the band where a decaying fling is zeroed.
        constants[12] = -(0xa7 ^ 0xc3);
        // constants[13] MARK: 4
        constants[13] = " ".length() << (" ".length() << " ".length());
        // constants[14] is the mask applied to the easing accumulators in update().
        constants[14] = (0x92 ^ 0x97) << (0x62 ^ 0x67) ^ 61 + 162 - 79 + 31;
        // constants[15] sizes most ciphertext arrays in pollServer(), and most entries from here
        // on serve there as array sizes, indexes or byte values.
        constants[15] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[16] = ((0xb7 ^ 0xb2) << (" ".length() << (" ".length() << " ".length())) ^ (0x6d ^ 0x30)) << (" ".length() << " ".length());
        // constants[17] MARK: 49
        constants[17] = 0x7b ^ 0x4a;
        constants[18] = (0xf1 ^ 0xc0) << " ".length();
        constants[19] = "   ".length() << " ".length();
        // constants[20] MARK: 7
        constants[20] = 0 ^ 7;
        constants[21] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[22] = " ".length() << "   ".length();
        // constants[23] MARK: 56
        constants[23] = (0x7e ^ 0x79) << "   ".length();
        // constants[24] MARK: 11
        constants[24] = 0x64 ^ 0x6f;
        constants[25] = (0xa ^ 3) << (" ".length() << (" ".length() << " ".length())) ^ 79 + 145 - 135 + 74;
        // constants[26] MARK: 12
        constants[26] = "   ".length() << (" ".length() << " ".length());
        constants[27] = 0xa9 ^ 0xa4;
        constants[28] = ((3 ^ 0x40) << " ".length() ^ 115 + 35 - 114 + 93) << " ".length();
        constants[29] = (0x30 ^ 0x2b) << " ".length();
        // constants[30] MARK: 69
        constants[30] = 0xff ^ 0xba;
        constants[31] = (" ".length() << ("   ".length() << " ".length()) ^ (0x30 ^ 0x7d)) << "   ".length();
        constants[32] = (0xd6 ^ 0xbd) << " ".length() ^ 152 + 15 - 158 + 146;
        constants[33] = 0x57 ^ 0x30;
        constants[34] = (0x31 ^ 0x34) << (" ".length() << (" ".length() << " ".length()));
        constants[35] = 80 + 144 - 132 + 89 ^ "   ".length() << ("   ".length() << " ".length());
        constants[36] = 0xf8 ^ 0xab;
        constants[37] = 0x85 ^ 0x94;
        constants[38] = (0x67 ^ 0x52 ^ (0xcf ^ 0xc0) << (" ".length() << " ".length())) << " ".length();
        constants[39] = 0x16 ^ 0x2d ^ (0x23 ^ 0x26) << "   ".length();
        constants[40] = 0x4c ^ 0x7f ^ (0x32 ^ 0x21) << " ".length();
        constants[41] = (0x31 ^ 0xa) << " ".length();
        constants[42] = ("   ".length() << "   ".length() ^ (9 ^ 0x1a)) << " ".length();
        constants[43] = (0xd7 ^ 0x90) << " ".length() ^ 21 + 111 - -5 + 16;
        constants[44] = ((0xac ^ 0xbd) << "   ".length() ^ 57 + 147 - 133 + 90) << " ".length();
        constants[45] = "   ".length() << "   ".length();
        constants[46] = 0x4e ^ 0x57;
        constants[47] = (0x33 ^ 0x3a) << "   ".length();
        constants[48] = ((0x8e ^ 0xc1) << " ".length() ^ 54 + 49 - 13 + 57) << " ".length();
        constants[49] = (0x50 ^ 9) << " ".length() ^ 62 + 45 - 33 + 95;
        constants[50] = ((0x20 ^ 0x2f) << (" ".length() << " ".length()) ^ (0x2e ^ 0x15)) << (" ".length() << " ".length());
        constants[51] = (0x7c ^ 0x75) << (" ".length() << (" ".length() << " ".length())) ^ 15 + 6 - -89 + 31;
        constants[52] = (0x6c ^ 0x75 ^ (0x72 ^ 0x77) << " ".length() & ~((0x89 ^ 0x8c) << " ".length())) << " ".length();
        constants[53] = (0x33 ^ 0x3c) << " ".length();
        constants[54] = 0x81 ^ 0x9e;
        constants[55] = " ".length() << " ".length() ^ (0x8b ^ 0xa2);
        constants[56] = " ".length() << (0xb6 ^ 0xb3);
        constants[57] = 0xba ^ 0x9b;
        constants[58] = " ".length() << "   ".length() ^ (0x76 ^ 0x4b);
        constants[59] = ((0xb3 ^ 0xba) << (" ".length() << (" ".length() << " ".length())) ^ 31 + 18 - 11 + 91) << " ".length();
        constants[60] = (0x15 ^ 0x12) << (" ".length() << " ".length()) ^ (0x9e ^ 0xa1);
        constants[61] = (83 + 95 - 105 + 94 ^ (0xd8 ^ 0x8f) << " ".length()) << (" ".length() << " ".length());
        constants[62] = 0xaa ^ 0x8f;
        constants[63] = (" ".length() << " ".length() ^ (8 ^ 0x19)) << " ".length();
        constants[64] = 0x36 ^ 0x19 ^ " ".length() << "   ".length();
        constants[65] = ((0x89 ^ 0xc4) << " ".length() ^ 18 + 83 - 67 + 125) << "   ".length();
        constants[66] = 31 + 34 - 12 + 134 ^ (0xd7 ^ 0x9e) << " ".length();
        constants[67] = ((0x27 ^ 0x2a) << " ".length() ^ (0x4a ^ 0x45)) << " ".length();
        constants[68] = (0xc9 ^ 0x9c ^ (0x76 ^ 0x59) << " ".length()) << (" ".length() << " ".length());
        // constants[69] MARK: 45
        constants[69] = 0xa0 ^ 0x8d;
        // constants[70] MARK: 61
        constants[70] = 0x49 ^ 0x74;
        constants[71] = ((0x3c ^ 9) << " ".length() ^ (0x41 ^ 0x3c)) << " ".length();
        constants[72] = (0x13 ^ 8) << " ".length() ^ (8 ^ 0x11);
        // constants[73] is the port pollServer() connects to.
        constants[73] = 7 + 175 - 106 + 429 << (" ".length() << (" ".length() << " ".length()));
        constants[74] = 0xea ^ 0x8b;
        constants[75] = ((0x93 ^ 0x94) << "   ".length() ^ (0x1e ^ 0x15)) << " ".length();
        constants[76] = (" ".length() << "   ".length() ^ (0xb9 ^ 0x9c)) << " ".length();
        constants[77] = 0xc7 ^ 0x8e;
        constants[78] = ((0x1c ^ 0x49) << " ".length() ^ 122 + 6 - 50 + 63) << " ".length();
        constants[79] = (0x39 ^ 0) << " ".length();
        constants[80] = (7 ^ 0x2a) << " ".length() ^ (0x84 ^ 0xb3);
        constants[81] = 0x51 ^ 0x1e;
        // constants[82] MARK: 107
        constants[82] = 0xe7 ^ 0x8c;
        constants[83] = 3 ^ 0x34;
        constants[84] = (90 + 138 - 212 + 141 ^ (0x60 ^ 0x23) << " ".length()) << (" ".length() << " ".length());
        constants[85] = 0x3e ^ 0x4d;
        constants[86] = 0x5e ^ 0xf;
        constants[87] = 0x48 ^ 0x3f;
        constants[88] = 0x16 ^ 0x2f;
        constants[89] = (0xa4 ^ 0x8f) << " ".length();
        constants[90] = 0xfa ^ 0x83;
        constants[91] = 81 + 70 - 51 + 135 ^ (0xb6 ^ 0x97) << (" ".length() << " ".length());
        constants[92] = "   ".length() << ("   ".length() << " ".length()) ^ 70 + 1 - 44 + 122;
        constants[93] = 0x58 ^ 0x3b;
        constants[94] = (0x24 ^ 0x31) << (" ".length() << " ".length());
        constants[95] = (0xa3 ^ 0x96) << " ".length();
        // constants[96] MARK: 101
        constants[96] = 7 ^ 0x62;
        // constants[97] MARK: 67
        constants[97] = 0x55 ^ 0x16;
        constants[98] = (4 ^ 0x6f) << " ".length() ^ 141 + 131 - 252 + 147;
        // constants[99] MARK: 65
        constants[99] = 0xe4 ^ 0xa5;
        constants[100] = (0xa7 ^ 0xb4 ^ (0x84 ^ 0x83) << (" ".length() << " ".length())) << "   ".length();
        constants[101] = (150 + 62 - 178 + 147 ^ (0x30 ^ 0x6f) << " ".length()) << "   ".length();
        constants[102] = ((0xb4 ^ 0xad) << " ".length() ^ (0x3a ^ 0x15)) << (" ".length() << " ".length());
        constants[103] = (0xcd ^ 0xa4) << " ".length() ^ 126 + 163 - 159 + 57;
        constants[104] = ("   ".length() << (0x5e ^ 0x5b) ^ (0xe8 ^ 0xb5)) << " ".length();
        constants[105] = (118 + 62 - 63 + 10 ^ (0x9b ^ 0x94) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[106] = (0xab ^ 0x86) << " ".length() ^ (0xb7 ^ 0xaa);
        constants[107] = (0x4a ^ 0x57) << " ".length();
        constants[108] = 0x16 ^ 0x2d;
        constants[109] = ((0x4f ^ 0x12) << " ".length() ^ 118 + 5 - -40 + 18) << (" ".length() << " ".length());
        constants[110] = (0x5a ^ 0x11 ^ (0x7b ^ 0x4e) << " ".length()) << " ".length();
        // constants[111]MARK: 62
        constants[111] = (0x33 ^ 0x2c) << " ".length();
        constants[112] = 0x22 ^ 0x1d;
        constants[113] = " ".length() << ("   ".length() << " ".length());
        constants[114] = (" ".length() << ("   ".length() << " ".length()) ^ (0xa ^ 0x5b)) << (" ".length() << " ".length());
        constants[115] = (0x49 ^ 0x6a) << " ".length();
        constants[116] = (0x19 ^ 0x3c) << " ".length();
        // constants[117]MARK: 75
        constants[117] = 0xd3 ^ 0x98;
        constants[118] = (0x40 ^ 0x13 ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
        constants[119] = " ".length() << (" ".length() << " ".length()) ^ (0xc ^ 0x5f);
        constants[120] = (0x16 ^ 0x21) << " ".length();
        constants[121] = 4 ^ 0x5d;
        constants[122] = (0xf8 ^ 0x91) << " ".length() ^ 85 + 16 - 65 + 101;
        constants[123] = (0xb5 ^ 0xa2) << (" ".length() << " ".length());
        constants[124] = 0xd9 ^ 0x84;
        constants[125] = (0x1c ^ 0x5f ^ (0xa0 ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
        constants[126] = (0xbf ^ 0xa6) << " ".length() ^ (0x4f ^ 0x22);
        // constants[127] fills the last of the 128 slots, so valid indexes run from 0 to 127.
        constants[127] = "   ".length() << (0x8f ^ 0x8a);

    }
}
