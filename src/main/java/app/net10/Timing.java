package app.net10;

/**
 * A delayed world action. No copy holds this class; it is written from its caller GameCanvas, whose
 * run loop fires actionId on the world scene once pending is set and dueTime has passed, then
 * clears pending.
 */
public final class Timing {
    public static boolean pending;
    public static long dueTime;
    public static int actionId;
}
