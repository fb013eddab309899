package app.net10;

/**
 * How the assistant follows the party leader: how far it may fall behind, and when it last
 * answered. Callers: PacketHandler (BaseTask.followState).
 */
public final class FollowState {
    public int rangeX = 2;
    public int rangeY = 2;
    public long interval = 1000L;
    public long lastTime;
    public boolean active;
}
