package app.net10;

/**
 * The effects an actor's attack frames start. No copy holds this class; it is written from its
 * only caller, Actor. Each effect is one pass of the animation kind, played by Hits (which keeps
 * it in ProtocolClient.inbox, loads its frames and removes it after its last pass), the same way
 * Actor itself plays attack effects through Hits.spawn with no time limit.
 * - spawn(kind, x, y, loops): at x, y, drawn as stored (the target is to the right);
 * - spawnScaled(kind, x, y, loops, direction): the same with a direction; Actor passes -1 when the
 *   target is to the left, which Hits draws mirrored;
 * - spawnOn(kind, player, loops): at the player's position.
 */
public final class Effect {
    private Effect() {
    }

    public static void spawn(int kind, int x, int y, int loops) {
        spawnScaled(kind, x, y, loops, (byte) 1);
    }

    public static void spawnScaled(int kind, int x, int y, int loops, byte direction) {
        Hits.spawn((short) kind, x, y, (byte) loops, (short) -1, direction);
    }

    public static void spawnOn(int kind, Session player, int loops) {
        if (player != null) {
            spawn(kind, player.posX, player.posY, loops);
        }
    }
}
