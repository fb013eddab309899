package app.net10;

/**
 * How many targets the hold-position task (87 GameClient3) gathers into one group request.
 * Callers: GameClient3 (reads maxTargets) and SettingsForm2 (the player sets it there).
 */
public final class Limits {
    public static int maxTargets;
}
