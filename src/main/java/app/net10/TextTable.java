package app.net10;

/**
 * Menu labels the assistant menu takes by index. No copy holds it; no identity number. Callers:
 * GameClient4 (labels). Its texts were hidden strings that no copy holds, so each is a blank
 * placeholder, as in Labels.
 */
public final class TextTable {
    /**
     * GameClient4: 0 to 6 and 8 the submenu items, 7 the main menu's last item, 9 to 17 an
     * inventory slot's actions, 18 to 21 the name lists' items, 22 to 28 the shortcuts, 29 to 32
     * the look lists and 33 to 57 their choices.
     */
    public static String[] labels = new String[58];

    static {
        for (int i = 0; i < labels.length; i++) {
            labels[i] = "";
        }
    }

    private TextTable() {
    }
}
