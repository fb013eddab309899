package app.net10;

/**
 * The preset that turns the automation on. No copy holds it; no identity number. Callers:
 * GameClient4 (new ExtendedPreset()), NetworkClient3 (secondaryPreset).
 */
public class ExtendedPreset extends BasicPreset {

    public void reset() {
        super.reset();
        enabled = true;
        enabled2 = true;
        armed = true;
        active2 = true;
        connected = true;
        repeatEnabled = true;
    }
}
