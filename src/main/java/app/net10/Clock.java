package app.net10;

import java.util.Hashtable;

/**
 * The cache of loaded resources that the game drops whenever memory is wanted back. No copy holds
 * this class (other copies call it ResourceCache, ResourceLoader, Flags, SaveConfig or Fonts); it is
 * written from its callers. Callers: GameCanvas (creates it at start into its field clock, then
 * System.gc) and LoginScreen.enter (clear, then System.gc, before the screen is shown). No identity
 * number is shown by the callers.
 */
public final class Clock {
    /** The cached resources by key; clear drops them all. */
    public static Hashtable entries = new Hashtable();

    /** Starts with an empty cache. */
    public Clock() {
        entries.clear();
    }

    /** Drops every cached resource so the following System.gc can free it. */
    public static void clear() {
        entries.clear();
    }
}
