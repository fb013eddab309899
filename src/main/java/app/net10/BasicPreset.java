package app.net10;

/**
 * A set of assistant settings that NetworkClient3.applyPreset takes over. This one leaves the
 * automation off. No copy holds it; no identity number. Callers: GameClient4 (new BasicPreset(),
 * NetworkClient3.primaryPreset/tertiaryPreset.reset()), NetworkClient3.
 */
public class BasicPreset {
    public boolean enabled;
    public boolean enabled2;
    public boolean armed;
    public boolean active2;
    public boolean connected;
    public boolean repeatEnabled;
    public int timeA;
    public int configIntB;

    public BasicPreset() {
        reset();
    }

    /** Puts the preset's own values back. */
    public void reset() {
        enabled = false;
        enabled2 = false;
        armed = false;
        active2 = false;
        connected = false;
        repeatEnabled = false;
        timeA = 0;
        configIntB = 0;
    }
}
