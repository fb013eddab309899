package app.net10;

/**
 * Menu labels the assistant menu takes by index. No copy holds it; no identity number. Callers:
 * GameClient4 (labels).
 */
public final class TextTable {
    public static String[] labels = new String[64];

    private TextTable() {
    }
}
