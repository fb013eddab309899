/*
 * A touch-driven scroll view over a row or grid of equal-sized items, plus a static network loop
 * that fetches startup data. configure sets the item size, area and scroll limit. For each input
 * frame, step turns pointer samples into a drag offset, a tap or hold selection, or a fling
 * velocity, and returns the selected index. tick then runs the fling and eases the visible offset
 * (curX/curY) towards the target offset (posX/posY), and draw applies that offset to the graphics.
 * runClientLoop repeatedly connects to a server until a reply loads into MainApp and the screens,
 * and then it stops.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds state for only one axis at a time: vertical mode uses pointerY, posY, curY and limitY, and
 * horizontal mode uses cameraX, posX, curX and limitX. The static initializer fills constants, so
 * no instance can be built before the class has initialized.
 */
public final class TileScroller {
	/**
	 * Target scroll offset for the horizontal axis. Drags, flings and alignTo move this value, and
	 * it is always kept within 0..limitX.
	 */
	private int posX;
	private int posY;
	/**
	 * Visible scroll offset that draw uses. While a drag goes past an end it may leave 0..limit,
	 * and tick then eases it back to posX/posY.
	 */
	public int curX; 
	public int curY;
	/**
	 * Per-tick easing step: the gap to the target shifted left by 2, in sixteenths of a pixel.
	 */
	private int dx; 
	private int dy;
	/**
	 * Fractional remainder of the easing, in sixteenths. After each tick the mask keeps it within
	 * 0..15.
	 */
	private int accumX; 
	private int accumY;
	public int originX; 
	public int originY;
	public int width; 
	public int height;
	/**
	 * Largest scroll offset: content length minus the visible area, and never below 0.
	 */
	private int limitX; 
	private int limitY;
	public static TileScroller instance;
	/**
	 * Counts step calls during the current drag. Once it passes 5, a pointer that has stayed still
	 * counts as a hold selection.
	 */
	private int idleCount;
	/**
	 * Coordinate where the drag started. It is set to -1000 after a selection so that the same
	 * hold cannot select twice.
	 */
	private int lastInput;
	/**
	 * The last three pointer samples, with the newest at index 0. The release speed is read from
	 * them.
	 */
	private int[] history;
	/**
	 * True from a press inside the area until the release is handled. While it is true, tick
	 * neither flings nor eases.
	 */
	private boolean moving;
	/**
	 * Set when a press interrupts a running fling. That press then cannot select an item on hold
	 * or tap.
	 */
	private boolean flipped;
	/**
	 * Fling speed in hundredths of a pixel per tick, so a value of 1000 moves the target 10 pixels
	 * per tick.
	 */
	private int velocity; 
	/**
	 * Selected item index, or -1 when nothing is selected. step returns it in result.state.
	 */
	private int frameIndex;
	/**
	 * Item size in pixels along the scroll axis. It is also the column width in grid mode.
	 */
	public int scale;
	/**
	 * When above 1, vertical mode maps a pointer position to row * columns + column instead of to
	 * a single row.
	 */
	private int columns;
	/**
	 * True for vertical scrolling. It starts true because constants[1] is 1, and configure
	 * overwrites it.
	 */
	private boolean wrapping;
	/**
	 * Keeps runClientLoop going. A successful load sets it to false.
	 */
	public static boolean running;
	public static boolean loggedIn;
	public static ServerClient3 messages;
	/**
	 * Once the login token has been sent, this stops the connecting screen from being shown again
	 * on later passes.
	 */
	public static boolean needsRefresh;
	/**
	 * Shared numeric table filled by initConstants. The indices used here are: 0 = history length
	 * 3, 1 = one/true, 2 = zero/false, 3 = -1 for no selection, 4 = hold threshold 5, 5 = the
	 * -1000 sentinel, 6 = 2, 7 = tap tolerance 20, 8/9 = fling clamp ±10, 10 = velocity scale 100,
	 * 11 = decay factor 9, 12 = -100, 13/14 = easing shift 4 and mask 15, and 73 = the port.
	 */
	private static int[] constants;

	static {
		Static.regClass(126);
		// Must run before any constructor, because the constructor reads constants[0] and
		// constants[1].
		cinitclone();
	}

	public TileScroller() {
		this.history = new int[TileScroller.constants[0]];
		this.wrapping = TileScroller.constants[1] != 0;
	}

	/**
	 * Zeroes the offsets, easing remainders, limits and area size. Origin, scale, velocity,
	 * history, drag state and selection are left as they were, so configure must run again before
	 * the next step.
	 */
	public final void reset() {
		this.curX = TileScroller.constants[2];
		this.width = TileScroller.constants[2];
		this.height = TileScroller.constants[2];
		this.limitX = TileScroller.constants[2];
		this.posX = TileScroller.constants[2];
		this.posY = TileScroller.constants[2];
		this.curY = TileScroller.constants[2];
		this.dx = TileScroller.constants[2];
		this.dy = TileScroller.constants[2];
		this.accumX = TileScroller.constants[2];
		this.accumY = TileScroller.constants[2];
		this.limitY = TileScroller.constants[2];
	}

	/**
	 * Clips to the given rectangle with its height reduced by 1. It then translates by the negated
	 * getOffsetX/getOffsetY values and by -curX/-curY, so content drawn afterwards appears shifted
	 * by the visible scroll offset.
	 */
	public final void drawOffset(ScaledGraphics graphics, int x, int y, int clipWidth, int clipHeight) {
		graphics.setClip(x, y, clipWidth, clipHeight - TileScroller.constants[1]);
		int offsetX = -graphics.getOffsetX();
		int offsetY = -graphics.getOffsetY();
		graphics.translate(offsetX, offsetY);
		graphics.translate(-this.curX, -this.curY);
	}

	/**
	 * Same as drawOffset, but it uses the area stored by configure as the clip.
	 */
	public final void draw(ScaledGraphics graphics) {
		graphics.setClip(this.originX, this.originY, this.width, this.height - TileScroller.constants[1]);
		int offsetX = -graphics.getOffsetX();
		int offsetY = -graphics.getOffsetY();
		graphics.translate(offsetX, offsetY);
		graphics.translate(-this.curX, -this.curY);
	}

	/**
	 * Call once per input frame. A press inside the area starts a drag. Each later call while the
	 * pointer is down moves the offsets by the change since the last sample. On release it decides
	 * between a tap, a hold selection or a fling. The returned object carries frameIndex, whether
	 * a selection was made during this call, and whether a drag is still in progress.
	 */
	public final SocketClient11 step() {
		if (this.wrapping) {
			int left = this.originX;
			int top = this.originY;
			int areaWidth = this.width;
			int areaHeight = this.height;
			if (GameScreen2.pointerDown) {
				// Filling every history slot with the press position makes the first release-speed
				// calculation read zero instead of stale samples.
				if (!this.moving && GameScreen2.hitsWindow(left, top, areaWidth, areaHeight)) {
					for (int index = TileScroller.constants[2]; TileScroller.isLess(index, this.history.length); index++) {
						this.history[index] = GameScreen2.pointerY;
					}
					this.lastInput = GameScreen2.pointerY;
					this.moving = TileScroller.constants[1] != 0;
					this.frameIndex = TileScroller.constants[3];
					int wasFlinging;
					// A press while velocity is non-zero stops the fling and marks the drag as
					// flipped, so this press cannot also select an item.
					if (TileScroller.isNonZero(this.velocity)) {
						wasFlinging = TileScroller.constants[1];
					} else {
						wasFlinging = TileScroller.constants[2];
					}
					this.flipped = (wasFlinging & 1) != 0;
					this.velocity = TileScroller.constants[2];
				} else if (this.moving) {
					this.idleCount += TileScroller.constants[1];
					// After more than 5 calls with the pointer still at its start point, the item
					// under the pointer is selected. For example, with posY 40, pointerY 130, top
					// 50 and scale 20, the row is (40+80)/20 = 6; with 3 columns and column 1, the
					// index is 6*3+1 = 19.
					if (TileScroller.isGreater(this.idleCount, TileScroller.constants[4]) && TileScroller.isEqual(this.lastInput, GameScreen2.pointerY) && !this.flipped) {
						this.lastInput = TileScroller.constants[5];
						if (TileScroller.isGreater(this.columns, TileScroller.constants[1])) {
							int row = (this.posY + GameScreen2.pointerY - top) / this.scale;
							int column = (this.posX + GameScreen2.cameraX - left) / this.scale;
							this.frameIndex = row * this.columns + column;
						} else {
							this.frameIndex = (this.posY + GameScreen2.pointerY - top) / this.scale;
						}
					}
					int delta;
					// Any movement after a hold selection cancels that selection.
					if (TileScroller.isNonZero(delta = GameScreen2.pointerY - this.history[TileScroller.constants[2]]) && TileScroller.isNotEqual(this.frameIndex, TileScroller.constants[3])) {
						this.frameIndex = TileScroller.constants[3];
					}
					// shift the pointer history by one slot
					for (int index = this.history.length - TileScroller.constants[1]; TileScroller.isPositive(index); index--) {
						this.history[index] = this.history[index - TileScroller.constants[1]];
					}
					this.history[TileScroller.constants[2]] = GameScreen2.pointerY;
					// The target moves opposite to the pointer and is clamped to 0..limitY. The
					// visible offset below is not clamped, which lets the content be pulled past
					// either end.
					this.posY -= delta;
					if (TileScroller.isNegative(this.posY)) {
						this.posY = TileScroller.constants[2];
					}
					if (TileScroller.isGreater(this.posY, this.limitY)) {
						this.posY = this.limitY;
					}
					// dragging beyond either end moves at half speed
					if (!TileScroller.isNotNegative(this.curY) || TileScroller.isGreater(this.curY, this.limitY)) {
						// Integer division truncates toward zero, so a delta of 7 becomes 3 and a
						// delta of -7 becomes -3.
						delta /= TileScroller.constants[6];
					}
					this.curY -= delta;
				}
			}
			int clicked = TileScroller.constants[2];
			// pointerReleased is consumed here, so a release is handled only once and only for a
			// drag that began inside the area.
			if (GameScreen2.pointerReleased && this.moving) {
				int dragDistance = GameScreen2.pointerY - this.history[TileScroller.constants[2]];
				GameScreen2.pointerReleased = TileScroller.constants[2] != 0;
				// A release counts as a tap when both flipSign values are below 20 and the drag
				// did not interrupt a fling. Setting posY to curY stops any easing before the
				// tapped index is computed.
				if (TileScroller.isLess(ConstantTable.flipSign(dragDistance), TileScroller.constants[7]) && TileScroller.isLess(ConstantTable.flipSign(GameScreen2.pointerY - this.lastInput), TileScroller.constants[7]) && !this.flipped) {
					this.velocity = TileScroller.constants[2];
					this.posY = this.curY;
					this.lastInput = TileScroller.constants[5];
					if (TileScroller.isGreater(this.columns, TileScroller.constants[1])) {
						int row = (this.posY + GameScreen2.pointerY - top) / this.scale;
						int column = (this.posX + GameScreen2.cameraX - left) / this.scale;
						this.frameIndex = row * this.columns + column;
					} else {
						this.frameIndex = (this.posY + GameScreen2.pointerY - top) / this.scale;
					}
					this.idleCount = TileScroller.constants[2];
					clicked = TileScroller.constants[1];
				} else if (TileScroller.isNotEqual(this.frameIndex, TileScroller.constants[3]) && TileScroller.isGreater(this.idleCount, TileScroller.constants[4])) {
					this.idleCount = TileScroller.constants[2];
					clicked = TileScroller.constants[1];
				} else if (TileScroller.isEqual(this.frameIndex, TileScroller.constants[3]) && !this.flipped) {
					if (TileScroller.isNegative(this.curY)) {
						this.posY = TileScroller.constants[2];
					} else if (TileScroller.isGreater(this.curY, this.limitY)) {
						this.posY = this.limitY;
					} else {
						int speed;
						int clamped;
						// The three differences telescope to pointerY - history[2], which is the
						// movement across the last three samples. For example, samples of 200, 190
						// and 180 with a current pointer of 170 give -30. That value clamps to
						// -10, and the velocity becomes 1000, so content scrolls forward 10 pixels
						// per tick. Any total between -10 and 10 gives no fling.
						if (TileScroller.isGreater(speed = GameScreen2.pointerY - this.history[TileScroller.constants[2]]
								+ (this.history[TileScroller.constants[2]] - this.history[TileScroller.constants[1]])
								+ (this.history[TileScroller.constants[1]] - this.history[TileScroller.constants[6]]),
								TileScroller.constants[8])) {
							clamped = TileScroller.constants[8];
						} else if (TileScroller.isLess(speed, TileScroller.constants[9])) {
							clamped = TileScroller.constants[9];
						} else {
							clamped = TileScroller.constants[2];
						}
						this.velocity = -clamped * TileScroller.constants[10];
					}
				}
				// The drag ends on every handled release, whichever branch ran.
				this.moving = TileScroller.constants[2] != 0;
				this.idleCount = TileScroller.constants[2];
				GameScreen2.pointerReleased = TileScroller.constants[2] != 0;
			}
			// state carries frameIndex, paused is true only when this call made a selection, and
			// connected mirrors the moving flag.
			SocketClient11 result = new SocketClient11();
			result.state = this.frameIndex;
			result.paused = (clicked & 1) != 0;
			result.connected = this.moving;
			return result;
		}
		// Horizontal mode: the same logic as the vertical branch, driven by cameraX and
		// posX/curX/limitX. A hold or tap selects (posX + cameraX - left) / scale, with no column
		// grid.
		int left = this.originX;
		int top = this.originY;
		int areaWidth = this.width;
		int areaHeight = this.height;
		if (GameScreen2.pointerDown) {
			if (!this.moving && GameScreen2.hitsWindow(left, top, areaWidth, areaHeight)) {
				for (int index = TileScroller.constants[2]; TileScroller.isLess(index, this.history.length); index++) {
					this.history[index] = GameScreen2.cameraX;
				}
				this.lastInput = GameScreen2.cameraX;
				this.moving = TileScroller.constants[1] != 0;
				this.frameIndex = TileScroller.constants[3];
				int wasFlinging;
				if (TileScroller.isNonZero(this.velocity)) {
					wasFlinging = TileScroller.constants[1];
				} else {
					wasFlinging = TileScroller.constants[2];
				}
				this.flipped = (wasFlinging & 1) != 0;
				this.velocity = TileScroller.constants[2];
			} else if (this.moving) {
				this.idleCount += TileScroller.constants[1];
				if (TileScroller.isGreater(this.idleCount, TileScroller.constants[4]) && TileScroller.isEqual(this.lastInput, GameScreen2.cameraX) && !this.flipped) {
					this.lastInput = TileScroller.constants[5];
					// Hold selection after more than 5 still calls. For example, posX 60, cameraX
					// 95, left 15 and scale 20 give (60+80)/20 = 7.
					this.frameIndex = (this.posX + GameScreen2.cameraX - left) / this.scale;
				}
				int delta;
				if (TileScroller.isNonZero(delta = GameScreen2.cameraX - this.history[TileScroller.constants[2]]) && TileScroller.isNotEqual(this.frameIndex, TileScroller.constants[3])) {
					this.frameIndex = TileScroller.constants[3];
				}
				// shift the pointer history by one slot
				for (int index = this.history.length - TileScroller.constants[1]; TileScroller.isPositive(index); index--) {
					this.history[index] = this.history[index - TileScroller.constants[1]];
				}
				this.history[TileScroller.constants[2]] = GameScreen2.cameraX;
				this.posX -= delta;
				if (TileScroller.isNegative(this.posX)) {
					this.posX = TileScroller.constants[2];
				}
				if (TileScroller.isGreater(this.posX, this.limitX)) {
					this.posX = this.limitX;
				}
				// dragging beyond either end moves at half speed
				if (!TileScroller.isNotNegative(this.curX) || TileScroller.isGreater(this.curX, this.limitX)) {
					// Past either end, the drag moves the visible offset at half speed.
					delta /= TileScroller.constants[6];
				}
				this.curX -= delta;
			}
		}
		int clicked = TileScroller.constants[2];
		if (GameScreen2.pointerReleased && this.moving) {
			int dragDistance = GameScreen2.cameraX - this.history[TileScroller.constants[2]];
			GameScreen2.pointerReleased = TileScroller.constants[2] != 0;
			if (TileScroller.isLess(ConstantTable.flipSign(dragDistance), TileScroller.constants[7]) && TileScroller.isLess(ConstantTable.flipSign(GameScreen2.cameraX - this.lastInput), TileScroller.constants[7]) && !this.flipped) {
				this.velocity = TileScroller.constants[2];
				this.posX = this.curX;
				this.lastInput = TileScroller.constants[5];
				this.frameIndex = (this.posX + GameScreen2.cameraX - left) / this.scale;
				this.idleCount = TileScroller.constants[2];
				clicked = TileScroller.constants[1];
			} else if (TileScroller.isNotEqual(this.frameIndex, TileScroller.constants[3]) && TileScroller.isGreater(this.idleCount, TileScroller.constants[4])) {
				this.idleCount = TileScroller.constants[2];
				clicked = TileScroller.constants[1];
			} else if (TileScroller.isEqual(this.frameIndex, TileScroller.constants[3]) && !this.flipped) {
				if (TileScroller.isNegative(this.curX)) {
					this.posX = TileScroller.constants[2];
				} else if (TileScroller.isGreater(this.curX, this.limitX)) {
					this.posX = this.limitX;
				} else {
					int speed;
					int clamped;
					// Telescopes to cameraX - history[2], clamped to ±10 and scaled by -100 into
					// velocity, in the same way as the vertical case.
					if (TileScroller.isGreater(speed = GameScreen2.cameraX - this.history[TileScroller.constants[2]]
							+ (this.history[TileScroller.constants[2]] - this.history[TileScroller.constants[1]])
							+ (this.history[TileScroller.constants[1]] - this.history[TileScroller.constants[6]]),
							TileScroller.constants[8])) {
						clamped = TileScroller.constants[8];
					} else if (TileScroller.isLess(speed, TileScroller.constants[9])) {
						clamped = TileScroller.constants[9];
					} else {
						clamped = TileScroller.constants[2];
					}
					this.velocity = -clamped * TileScroller.constants[10];
				}
			}
			this.moving = TileScroller.constants[2] != 0;
			this.idleCount = TileScroller.constants[2];
			GameScreen2.pointerReleased = TileScroller.constants[2] != 0;
		}
		SocketClient11 result = new SocketClient11();
		result.state = this.frameIndex;
		result.paused = (clicked & 1) != 0;
		result.connected = this.moving;
		return result;
	}

	/**
	 * Call once per frame after step. It skips both the fling and the easing while a drag is in
	 * progress.
	 */
	public final void tick() {
		if (TileScroller.isNonZero(this.velocity) && !this.moving) {
			if (this.wrapping) {
				// Moves the target by whole pixels. When clamping happens, curY is left alone and
				// the easing below moves it instead.
				this.posY += this.velocity / TileScroller.constants[10];
				if (TileScroller.isNegative(this.posY)) {
					this.posY = TileScroller.constants[2];
				} else if (TileScroller.isGreater(this.posY, this.limitY)) {
					this.posY = this.limitY;
				} else {
					this.curY = this.posY;
				}
			} else {
				this.posX += this.velocity / TileScroller.constants[10];
				if (TileScroller.isNegative(this.posX)) {
					this.posX = TileScroller.constants[2];
				} else if (TileScroller.isGreater(this.posX, this.limitX)) {
					this.posX = this.limitX;
				} else {
					this.curX = this.posX;
				}
			}
			// fling slows down by a tenth each tick
			this.velocity = this.velocity * TileScroller.constants[11] / TileScroller.constants[8];
			// Any velocity strictly between -100 and 100 would move less than one pixel, so it is
			// set to zero. Starting from 1000, the velocity becomes 900, 810, 729 and so on, and
			// stops after about 23 ticks.
			if (TileScroller.isLess(this.velocity, TileScroller.constants[10]) && TileScroller.isGreater(this.velocity, TileScroller.constants[12])) {
				this.velocity = TileScroller.constants[2];
			}
		}
		// ease the visible position towards the target in fixed point
		if (TileScroller.isNotEqual(this.curX, this.posX) && !this.moving) {
			// Shift binds looser than minus, so the whole gap is shifted. Each tick moves a
			// quarter of the gap, and the remainder is carried. For example, a gap of 10 gives dx
			// 40, so curX moves by 2 and accumX keeps 8. A gap of -10 gives accumX -40, so curX
			// moves by -3 (the shift floors) and accumX keeps 8.
			this.dx = this.posX - this.curX << TileScroller.constants[6];
			this.accumX += this.dx;
			this.curX += this.accumX >> TileScroller.constants[13];
			this.accumX &= TileScroller.constants[14];
		}
		if (TileScroller.isNotEqual(this.curY, this.posY) && !this.moving) {
			this.dy = this.posY - this.curY << TileScroller.constants[6];
			this.accumY += this.dy;
			this.curY += this.accumY >> TileScroller.constants[13];
			this.accumY &= TileScroller.constants[14];
		}
	}

	/**
	 * Sets up the area and item layout. The limit is itemCount * itemSize minus the visible size
	 * along the chosen axis. For example, 12 items of 20 in a height of 100 give limitY 140, while
	 * 3 items give -40, which is raised to 0. The limit for the other axis keeps its previous
	 * value, apart from that raise.
	 */
	public final void configure(int itemCount, int itemSize, int x, int y, int areaWidth, int areaHeight, boolean vertical, int columnCount) {
		this.originX = x;
		this.originY = y;
		this.scale = itemSize;
		this.width = areaWidth;
		this.height = areaHeight;
		this.wrapping = vertical;
		this.columns = columnCount;
		if (vertical) {
			this.limitY = itemCount * itemSize - areaHeight;
		} else {
			this.limitX = itemCount * itemSize - areaWidth;
		}
		if (TileScroller.isNegative(this.limitY)) {
			this.limitY = TileScroller.constants[2];
		}
		if (!(TileScroller.isNegative(this.limitX))) {
			return;
		}
		this.limitX = TileScroller.constants[2];
	}

	/**
	 * Sets the target so the item starting at the given content position sits centred in the area.
	 * For example, position 200, height 100 and scale 20 give 200 - 40 = 160, which is then
	 * clamped to 0..limit. curX/curY follow through tick.
	 */
	public final void alignTo(int position) {
		if (this.wrapping) {
			this.posY = position - (this.height - this.scale) / TileScroller.constants[6];
			if (TileScroller.isNegative(this.posY)) {
				this.posY = TileScroller.constants[2];
			}
			if (TileScroller.isGreater(this.posY, this.limitY)) {
				this.posY = this.limitY;
				return;
			}
		} else {
			this.posX = position - (this.width - this.scale) / TileScroller.constants[6];
			if (TileScroller.isNegative(this.posX)) {
				this.posX = TileScroller.constants[2];
			}
			if (TileScroller.isGreater(this.posX, this.limitX)) {
				this.posX = this.limitX;
			}
		}
	}

	/**
	 * Each pass waits 3120 ms and then opens a socket to a host and port built from StringDecoder
	 * and constants[73]. It sends the login token once and reads a status line. The loop ends only
	 * when a successful reply has loaded and running is set to false. Every failure is shown or
	 * swallowed, and the loop tries again.
	 */
	public static void runClientLoop() {
		while (TileScroller.running) {
			try {
				if (!TileScroller.needsRefresh) {
					GameScreen2.showConnecting();
				}
				Thread.sleep(3120L);
				String hostKey = StringDecoder.packBytePairs(new byte[]{0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54});
				String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytePairs(new byte[]{0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61}));
				int port = TileScroller.constants[73];
				// try-with-resources closes the socket at the end of every pass, including failed
				// ones.
				try (Socket socket = SocketFactory.openSocket(host, port)) {
					OutputStream outputStream = socket.getOutputStream();
					String writerCharsetKey = StringDecoder.packBytePairs(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102});
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
							StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.packBytePairs(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))), TileScroller.constants[1] != 0);
					InputStream inputStream = socket.getInputStream();
					String readerCharsetKey = StringDecoder.packBytePairs(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102});
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
							StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.packBytePairs(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))));
					if (!TileScroller.loggedIn) {
						writer.println(GameScreen3.loginToken);
						// From here on, passes skip showConnecting, even when a later pass has to
						// resend the token because parsing failed.
						TileScroller.needsRefresh = TileScroller.constants[1] != 0;
					}
					// A closed stream returns null, and trim then throws. That lands in the catch
					// below, which shows an error.
					String status = reader.readLine().trim();
					String statusKey = StringDecoder.packBytePairs(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
					TileScroller.loggedIn = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.packBytePairs(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
					if (TileScroller.loggedIn) {
						// reply: title, line count, text lines, footer, entry list, message list
						String title = reader.readLine();
						String lineCountText = reader.readLine();
						// A non-numeric count throws NumberFormatException, which the outer
						// per-pass catch handles.
						int lineCount = Integer.parseInt(lineCountText);
						StringBuffer buffer = new StringBuffer();
						for (int line = TileScroller.constants[2]; TileScroller.isLess(line, lineCount); line++) {
							// Each body line is followed by the decoded separator, including the
							// last line.
							StringBuffer appended = buffer.append(reader.readLine());
							String lineBreakKey = StringDecoder.packBytePairs(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
							appended.append(StringDecoder.decryptBlowfish(lineBreakKey, StringDecoder.packBytePairs(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
						}
						String footer = reader.readLine();
						// The title, joined body and footer are appended to messageList as three
						// separate elements, in that order.
						GameScreen5.messageList.addElement(title);
						GameScreen5.messageList.addElement(buffer.toString());
						GameScreen5.messageList.addElement(footer);
						String entriesLine = reader.readLine();
						String messagesLine = reader.readLine();
						String listSeparatorKey = StringDecoder.packBytePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
						// Message items are split, trimmed and appended before the entries are
						// parsed, so they stay in the list even if the entry parse below fails.
						String[] parts = GameClient.split(messagesLine, StringDecoder.decryptBlowfish(listSeparatorKey, StringDecoder.packBytePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
						for (int index = TileScroller.constants[2]; TileScroller.isLess(index, parts.length); index++) {
							TileScroller.messages.addElement(parts[index].trim());
						}
						GameScreen2.activeDialog = null;
						try {
							String entrySeparatorKey = StringDecoder.packBytePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
							String[] entries = GameClient.split(entriesLine, StringDecoder.decryptBlowfish(entrySeparatorKey, StringDecoder.packBytePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
							// The MainApp arrays are replaced before parsing. If an entry fails,
							// they are left partly filled.
							MainApp.entryKeys = new String[entries.length];
							MainApp.entryValues = new String[entries.length];
							MainApp.entryShorts = new short[entries.length];
							MainApp.entryBytes = new byte[entries.length];
							MainApp.entryInts = new int[entries.length];
							for (int index = TileScroller.constants[2]; TileScroller.isLess(index, entries.length); index++) {
								String entry = entries[index].trim();
								String fieldSeparatorKey = StringDecoder.packBytePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
								// Each entry needs at least four fields: key, value, a short and a
								// byte. Fewer fields, or numbers out of range, throw and reach the
								// catch below. The array position is stored as the int.
								String[] fields = GameClient.split(entry, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.packBytePairs(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
								MainApp.entryKeys[index] = fields[TileScroller.constants[2]];
								MainApp.entryValues[index] = fields[TileScroller.constants[1]];
								MainApp.entryShorts[index] = Short.parseShort(fields[TileScroller.constants[6]]);
								MainApp.entryBytes[index] = Byte.parseByte(fields[TileScroller.constants[0]]);
								MainApp.entryInts[index] = index;
							}
							// After the entries are saved, the record store is cleared, the
							// screens are rebuilt and the session reloads. Setting running to
							// false then ends the loop.
							MainApp.saveEntries();
							SyncClient5.deleteAllRecords();
							GameScreen2.initScreens();
							GameScreen2.sessionState.reload();
							TileScroller.running = TileScroller.constants[2] != 0;
						} catch (Exception e) {
							// Clearing loggedIn makes the next pass send the login token again.
							TileScroller.loggedIn = TileScroller.constants[2] != 0;
							String errorKey = StringDecoder.packBytePairs(new byte[]{0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51});
							GameScreen2.showInfo(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytePairs(new byte[]{
									0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82,
									0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118,
									0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121,
									0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113,
									0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56,
									0, 50, 0, 108, 0, 85, 0, 61})));
						}
					} else {
						// For a rejected status, the next line is shown as the message, and the
						// loop tries again.
						GameScreen2.showInfo(reader.readLine());
					}
				} catch (Exception e) {
					// Connection and reading failures are printed and a decoded error message is
					// shown. running stays true, so another pass follows.
					e.printStackTrace();
					String errorKey = StringDecoder.packBytePairs(new byte[]{0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57});
					GameScreen2.showInfo(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytePairs(new byte[]{
							0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119,
							0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120,
							0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79,
							0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84,
							0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74,
							0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75,
							0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61})));
				}
			} catch (Exception e) {
				// try again on the next pass
			}
		}
	}

	/**
	 * Fills the constants table before creating the shared messages list. The static initializer
	 * calls this, so it runs once per class load unless it is called again.
	 */
	public static void cinitclone() {
		TileScroller.initConstants();
		TileScroller.messages = new ServerClient3();
	}

	/**
	 * Returns null instead of throwing when the connection fails, so callers must check for null.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		}
		catch (Exception e) {
			return null;
		}
	}

	/**
	 * Allocates 128 entries, and the indices listed at the field are the ones this class reads.
	 */
	private static void initConstants() {
		TileScroller.constants = new int[128];
		TileScroller.constants[0] = 3;
		TileScroller.constants[1] = 1;
		TileScroller.constants[2] = 0;
		TileScroller.constants[3] = -1;
		TileScroller.constants[4] = 5;
		TileScroller.constants[5] = -1000;
		TileScroller.constants[6] = 2;
		TileScroller.constants[7] = 20;
		TileScroller.constants[8] = 10;
		TileScroller.constants[9] = -10;
		TileScroller.constants[10] = 100;
		TileScroller.constants[11] = 9;
		TileScroller.constants[12] = -100;
		TileScroller.constants[13] = 4;
		TileScroller.constants[14] = 15;
		TileScroller.constants[15] = 16;
		TileScroller.constants[16] = 52;
		TileScroller.constants[17] = 49;
		TileScroller.constants[18] = 98;
		TileScroller.constants[19] = 6;
		TileScroller.constants[20] = 7;
		TileScroller.constants[21] = 48;
		TileScroller.constants[22] = 8;
		TileScroller.constants[23] = 56;
		TileScroller.constants[24] = 11;
		TileScroller.constants[25] = 51;
		TileScroller.constants[26] = 12;
		TileScroller.constants[27] = 13;
		TileScroller.constants[28] = 14;
		TileScroller.constants[29] = 54;
		TileScroller.constants[30] = 69;
		TileScroller.constants[31] = 104;
		TileScroller.constants[32] = 77;
		TileScroller.constants[33] = 103;
		TileScroller.constants[34] = 80;
		TileScroller.constants[35] = 117;
		TileScroller.constants[36] = 83;
		TileScroller.constants[37] = 17;
		TileScroller.constants[38] = 18;
		TileScroller.constants[39] = 19;
		TileScroller.constants[40] = 21;
		TileScroller.constants[41] = 118;
		TileScroller.constants[42] = 22;
		TileScroller.constants[43] = 23;
		TileScroller.constants[44] = 82;
		TileScroller.constants[45] = 24;
		TileScroller.constants[46] = 25;
		TileScroller.constants[47] = 72;
		TileScroller.constants[48] = 26;
		TileScroller.constants[49] = 27;
		TileScroller.constants[50] = 28;
		TileScroller.constants[51] = 29;
		TileScroller.constants[52] = 50;
		TileScroller.constants[53] = 30;
		TileScroller.constants[54] = 31;
		TileScroller.constants[55] = 43;
		TileScroller.constants[56] = 32;
		TileScroller.constants[57] = 33;
		TileScroller.constants[58] = 53;
		TileScroller.constants[59] = 34;
		TileScroller.constants[60] = 35;
		TileScroller.constants[61] = 36;
		TileScroller.constants[62] = 37;
		TileScroller.constants[63] = 38;
		TileScroller.constants[64] = 39;
		TileScroller.constants[65] = 40;
		TileScroller.constants[66] = 41;
		TileScroller.constants[67] = 42;
		TileScroller.constants[68] = 44;
		TileScroller.constants[69] = 45;
		TileScroller.constants[70] = 61;
		TileScroller.constants[71] = 46;
		TileScroller.constants[72] = 47;
		TileScroller.constants[73] = 8080;
		TileScroller.constants[74] = 97;
		TileScroller.constants[75] = 102;
		TileScroller.constants[76] = 90;
		TileScroller.constants[77] = 73;
		TileScroller.constants[78] = 78;
		TileScroller.constants[79] = 114;
		TileScroller.constants[80] = 109;
		TileScroller.constants[81] = 79;
		TileScroller.constants[82] = 107;
		TileScroller.constants[83] = 55;
		TileScroller.constants[84] = 108;
		TileScroller.constants[85] = 115;
		TileScroller.constants[86] = 81;
		TileScroller.constants[87] = 119;
		TileScroller.constants[88] = 57;
		TileScroller.constants[89] = 86;
		TileScroller.constants[90] = 121;
		TileScroller.constants[91] = 111;
		TileScroller.constants[92] = 85;
		TileScroller.constants[93] = 99;
		TileScroller.constants[94] = 84;
		TileScroller.constants[95] = 106;
		TileScroller.constants[96] = 101;
		TileScroller.constants[97] = 67;
		TileScroller.constants[98] = 113;
		TileScroller.constants[99] = 65;
		TileScroller.constants[100] = 120;
		TileScroller.constants[101] = 88;
		TileScroller.constants[102] = 116;
		TileScroller.constants[103] = 105;
		TileScroller.constants[104] = 122;
		TileScroller.constants[105] = 112;
		TileScroller.constants[106] = 71;
		TileScroller.constants[107] = 58;
		TileScroller.constants[108] = 59;
		TileScroller.constants[109] = 60;
		TileScroller.constants[110] = 66;
		TileScroller.constants[111] = 62;
		TileScroller.constants[112] = 63;
		TileScroller.constants[113] = 64;
		TileScroller.constants[114] = 68;
		TileScroller.constants[115] = 70;
		TileScroller.constants[116] = 74;
		TileScroller.constants[117] = 75;
		TileScroller.constants[118] = 76;
		TileScroller.constants[119] = 87;
		TileScroller.constants[120] = 110;
		TileScroller.constants[121] = 89;
		TileScroller.constants[122] = 91;
		TileScroller.constants[123] = 92;
		TileScroller.constants[124] = 93;
		TileScroller.constants[125] = 94;
		TileScroller.constants[126] = 95;
		TileScroller.constants[127] = 96;
	}

	/**
	 * Plain comparison helpers used by step, tick, configure and alignTo.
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

	private static boolean isNotNegative(int value) {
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
	 * Releases all static state, including constants. After this call, constructing an instance or
	 * calling step or tick throws NullPointerException until the table is filled again.
	 */
	public static void clears() {
		TileScroller.instance = null;
		TileScroller.running = false;
		TileScroller.loggedIn = false;
		TileScroller.messages = null;
		TileScroller.needsRefresh = false;
		TileScroller.constants = null;
	}
}
