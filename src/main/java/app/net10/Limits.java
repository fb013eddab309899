package app.net10;

/**
 * How many targets the hold-position task (87 GameClient3) gathers into one group request. No copy
 * holds this class; it is written from its callers. Callers: GameClient3 (reads maxTargets) and
 * SettingsForm2 (the player sets it there). No identity number is shown by the callers.
 */
public final class Limits {
    public static int maxTargets;
}
