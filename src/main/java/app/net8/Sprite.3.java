/*
 * Tracks one sprite's position, facing, animation counters and target, using the shared static
 * frames table (selected by index) and the shared constants145 table. setTarget and setRoute clear
 * the action counters and set state before a new target or route is followed; setTarget also picks
 * a starting frameCounter from index. updateAi picks a frameIndex from the port of currentMove(),
 * counts animFlag down and, once it runs out, either halts the sprite or gives it a velocity from
 * currentTarget's speed. updateMovement runs in two phases keyed by actionState: it first faces
 * and plays frames toward target, spawning an effect, then eases toward targetX/targetY until
 * close and resets. distance is a standalone integer helper.
 */
package app.net8;

public final class Sprite extends SyncClient {
	/**
	 * Shared by all sprites and indexed by index, so index must stay within its bounds.
	 */
	public static NetworkClient2[] frames;
	public int originX, originY, posX, posY;
	private int frameIndex;
	public int facing = constants145[0];
	public int state;
	public short jitter;
	public boolean canAct, alerted;
	public boolean active3;
	public int index;
	public short variant;
	public boolean hasAttackAnimation;
	public Player currentTarget;
	private int actionState;
	private int velocity;
	private int pauseTicks;
	/**
	 * Instance initializers read the static constants145, so that table must be filled before any
	 * Sprite is built.
	 */
	private int frameCounter = constants145[1];
	public int targetX, targetY, anchorX, anchorY;
	private int animFlag;
	
	public boolean active;
	private Sprite parent;
	private static int[] constants145;
	
	public final void resetTimers() {
		// Only sprites with a positive originX have their timer and state reset.
		if (intIsPositive(this.originX)) {
			this.animFlag = constants145[45];
			this.state = constants145[46];
		}
	}
	
	private Player target;
	private PageFetcher route;
	private int currentRow;
	private Player lastTarget;
	private short damage;
	private byte alpha;
	private byte hasAttack;
	public boolean active4 = constants145[0] != 0;
	
	public final void setTarget(Player player) {
		this.active4 = constants145[0] != 0;
		this.target = player;
		// Both counters are cleared, so the next updateMovement call starts in the phase that
		// needs actionState zero.
		this.velocity = this.actionState = constants145[1];
		this.state = constants145[13];
		if (intNotEquals(this.index, constants145[19]) && intNotEquals(this.index, constants145[20]))
		{
			// The branches are tried in order and the first match wins. Any index equal to
			// constants145[19] or [20] skips them all and gets constants145[1].
			if (!intNotEquals(this.index, constants145[4]) || !intNotEquals(this.index, constants145[21]) || !intNotEquals(this.index, constants145[7]) || !intNotEquals(this.index, constants145[5]))
				this.frameCounter = constants145[44];
			else if (!intNotEquals(this.index, constants145[107]) || !intNotEquals(this.index, constants145[108]) || !intNotEquals(this.index, constants145[109]) || !intNotEquals(this.index, constants145[110]))
				this.frameCounter = constants145[2];
			else if (intEquals(this.index, constants145[6]))
				this.frameCounter = constants145[46];
			else if (!intNotEquals(this.index, constants145[25]) || !intNotEquals(this.index, constants145[27]) || !intNotEquals(this.index, constants145[28]) || !intNotEquals(this.index, constants145[30]) || !intNotEquals(this.index, constants145[29]))
				this.frameCounter = constants145[13];
			else if (!intNotEquals(this.index, constants145[26]) || !intNotEquals(this.index, constants145[33]) || !intNotEquals(this.index, constants145[41])) 
				this.frameCounter = constants145[45];
			else if (!intNotEquals(this.index, constants145[40]) || !intNotEquals(this.index, constants145[4]) || !intNotEquals(this.index, constants145[6]) || !intNotEquals(this.index, constants145[21]) || !intNotEquals(this.index, constants145[5]) || !intNotEquals(this.index, constants145[42]))
				this.frameCounter = lookupDirection(Res.direction);
			else
				this.frameCounter = constants145[1];
		} else
			this.frameCounter = constants145[1];
		// currentRow is cleared here but set to constants145[0] by setRoute. updateMovement
		// replaces it with alpha either way.
		this.currentRow = constants145[1];
	}
	
	public final void setRoute(final PageFetcher newRoute) {
		this.route = newRoute;
		this.actionState = constants145[1];
		this.velocity = constants145[1];
		this.state = constants145[13];
		this.currentRow = constants145[0];
	}
	
	private void updateAi() {
		// No AI work is done while CommandProcessor.active2 is set.
		if (intNotZero(CommandProcessor.active2 ? 1 : 0))
			return;
		this.frameIndex = constants145[2];
		// The attack choice can be replaced by the port checks below. Ports that match no group
		// keep it, or keep the default frame.
		if (intNotZero(this.hasAttackAnimation ? 1 : 0))
			if (intEquals(this.currentMove().port, constants145[92]))
				this.frameIndex = constants145[17];
			else if (intEquals(this.currentMove().port, constants145[89]))
				this.frameIndex = constants145[17];
			else if (intEquals(this.currentMove().port, constants145[71]))
				this.frameIndex = constants145[45];
			else if (intEquals(this.currentMove().port, constants145[79]))
				this.frameIndex = constants145[54];
			else
				this.frameIndex = constants145[43];
		if (intNotEquals(this.currentMove().port, constants145[19]) && intNotEquals(this.currentMove().port, constants145[20])) {
			if (intEquals(this.currentMove().port, constants145[75]))
				this.frameIndex = constants145[111]; 
			else if (!intNotEquals(this.currentMove().port, constants145[107]) || !intNotEquals(this.currentMove().port, constants145[33]) || !intNotEquals(this.currentMove().port, constants145[108]) || !intNotEquals(this.currentMove().port, constants145[109]) || !intNotEquals(this.currentMove().port, constants145[110]))
				this.frameIndex = constants145[13];
			else if (!intNotEquals(this.currentMove().port, constants145[4]) || !intNotEquals(this.currentMove().port, constants145[21]) || !intNotEquals(this.currentMove().port, constants145[7]) || !intNotEquals(this.currentMove().port, constants145[5]) || !intNotEquals(this.currentMove().port, constants145[22]))
				this.frameIndex = constants145[46];
			else if (!intNotEquals(this.currentMove().port, constants145[31]) || !intNotEquals(this.currentMove().port, constants145[32]))
				this.frameIndex = constants145[44];
			else if (!intNotEquals(this.currentMove().port, constants145[25]) || !intNotEquals(this.currentMove().port, constants145[24]) || !intNotEquals(this.currentMove().port, constants145[27]) || !intNotEquals(this.currentMove().port, constants145[8]))
				this.frameIndex = constants145[45];
			else if (intEquals(this.currentMove().port, constants145[42]))
				this.frameIndex = constants145[43];
			else if (intEquals(this.currentMove().port, constants145[26]))
				this.frameIndex = constants145[18];
			else if (intEquals(this.currentMove().port, constants145[6]))
				this.frameIndex = constants145[9];
		} else
			this.frameIndex = constants145[13];
		// animFlag counts down once per call. The target logic below runs only after it stops
		// being positive.
		this.animFlag += -constants145[0];
		if (intIsPositive(this.animFlag)) {
			if (intNotZero(frames[index].flagC) && intGreaterThan(this.posX, this.targetX - frames[index].mode)) {				
				frames[this.index].getClass();
			}
		} else {
			boolean valid = this.currentTarget != null && !intIsZero(this.active ? 1 : 0);
			// The other branch reads the target's speed, so without a target this one is taken.
			if (this.currentTarget == null || !valid && intNotZero(this.originX)) {
				this.state = constants145[18];
				if (this.currentTarget != null) {
					this.facing = -this.currentTarget.speed;
					if (intLessThan(ConnectionWorker4.negate(this.posX - this.currentTarget.posX), constants145[47]))
						this.state = constants145[2];
				}
				// Halting clears velocity, pause, action phase and timer together.
				this.velocity = this.pauseTicks = this.actionState = this.animFlag = constants145[1];
			} else {
				this.state = constants145[0];
				// The sprite's speed is the target's speed shifted left by constants145[13].
				// facing is left unchanged on this branch.
				this.velocity = this.currentTarget.speed << constants145[13];
				this.actionState = constants145[112];
				this.pauseTicks = constants145[1];
			}
			// Cleared on both branches, so a new currentTarget has to be assigned before the next
			// expiry can launch the sprite again.
			this.currentTarget = null;
		}
	}

	private void updateMovement() {
		// This phase reads target directly, so target must be non-null whenever actionState is
		// zero.
		if (intIsZero(this.actionState)) {
			final int vx = constants145[1];
			final int vy = constants145[1];
			final int tx = this.target.posX;
			final int ty = this.target.posY;
			this.currentRow = this.alpha;
			if (intIsPositive(frames[this.index].flagB))
				this.facing = !intAtLeast(this.posX, tx) ? constants145[0] : constants145[1];
			if (intNotZero(this.hasAttackAnimation ? 1 : 0)) {
				this.frameCounter += constants145[0];
				// The reset comes before the read at the end of the block, so frameCounter stays
				// inside the buffer row.
				if (intAtLeast(this.frameCounter, frames[this.index].buffers[this.currentRow].length)) {
					this.frameCounter = constants145[1];
					this.state = constants145[2];
					this.parent = null;
					this.lastTarget = null;
					this.actionState = constants145[1];
					this.velocity = constants145[1];
				}
				// Effects fire only on the last frame of the row. With hasAttack zero an effect
				// always spawns. With hasAttack equal to constants145[0] one is registered only
				// when damage exceeds constants145[3].
				if (intEquals(this.frameCounter, frames[this.index].buffers[this.currentRow].length - constants145[0])) {
					if (intIsZero(hasAttack))
						SpriteEffect.spawnWithStride(this.damage, tx, ty, constants145[0], (byte) (intIsZero(this.facing) ? constants145[3] : constants145[0]));
					else if (intEquals(hasAttack, constants145[0]) && intGreaterThan(this.damage, constants145[3]))
						ServerSyncTask.register(this.damage, tx, ty, (byte) constants145[0], (short) constants145[3], intIsZero(this.facing) ? constants145[3] : constants145[0]);
				}
				this.frameIndex = frames[this.index].buffers[this.alpha][this.frameCounter];
			} else
				SpriteEffect.spawnWithStride(this.damage, tx, ty, constants145[0], (byte) (intIsZero(this.facing) ? constants145[3] : constants145[0]));
			
			if (intNotZero(frames[this.index].flagC) && intIsZero(this.canAct ? 1 : 0) && intNotZero(this.alerted ? 1 : 0)
				&& intNotZero(this.active3 ? 1 : 0)) {
				final int n3 = tx - this.posX;
				final int n4 = constants145[13];
				// Integer division moves posX by a truncated fraction of the gap, so gaps smaller
				// than the divisor produce no movement.
				this.posX += n3 / n4;
			}
			// Leaving the window of mode either side of targetX switches to the second phase,
			// whose test is equality with constants145[0].
			if (intGreaterThan(this.posX, this.targetX + frames[this.index].mode))
				this.actionState = constants145[0];
			if (intLessThan(this.posX, this.targetX - frames[this.index].mode))
				this.actionState = constants145[0];
		} else if (intEquals(this.actionState, constants145[0])) {
			if (intNotZero(frames[this.index].flagC) && intIsZero(this.canAct ? 1 : 0) && intIsZero(this.alerted ? 1 : 0) && intIsZero(this.active3 ? 1 : 0)) {
				final int n5 = this.targetX - this.posX;
				final int n6 = constants145[45];
				// Truncation stops the easing before the exact target is reached. The tolerance
				// check below ends the phase instead.
				this.posX += n5 / n6;
				final int n7 = this.targetY - this.posY;
				final int n8 = constants145[45];
				this.posY += n7 / n8;
			}
			// Both axes must be within tolerance before the sprite returns to idle and clears its
			// counters.
			if (intLessThan(ConnectionWorker4.negate(this.targetX - this.posX), constants145[18]) && intLessThan(ConnectionWorker4.negate(this.targetY - this.posY), constants145[18])) {
				this.state = constants145[2];
				this.frameCounter = this.actionState = this.velocity = constants145[1];
			}
		}
	}

	// Integer distance between two points, with the square root found by Newton's iteration.
	public static int distance(final int x1, final int y1, final int x2, final int y2) {
		final int dx = x1 - x2;
		final int dy = y1 - y2;
		int squared;
		int result;
		// A non-positive sum returns early, which also keeps the divisions below from using a zero
		// estimate. A sum that overflows int to a non-positive value takes the same early return.
		if (intAtMostZero(squared = dx * dx + dy * dy))
			return constants145[1];
		result = (squared + constants145[0]) / constants145[2];
		int prev;
		do {
			prev = result;
			// Each pass combines the estimate divided by constants145[2] with squared divided by
			// the estimate times constants145[2].
			result = result / constants145[2] + squared / (result * constants145[2]);
		} while (!intAtMost(Math.abs(prev - result), constants145[0]));
		return result;
	}
}
