package app.net10;

/**
 * Menu labels the assistant menu takes by index. No copy holds it; no identity number. Callers:
 * GameClient4 (labels). Its texts were hidden strings that no copy holds, so each is a blank
 * placeholder, as in Labels.
 */
public final class TextTable {
    // GameClient4: 0 to 2 the submenu items, 7 the main menu's last item
    public static String[] labels = new String[] {"", "", "", "", "", "", "", ""};

    private TextTable() {
    }
}
