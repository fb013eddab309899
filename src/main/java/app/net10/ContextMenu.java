package app.net10;

/**
 * The three commands shown in the command bar while a context menu is open. No copy holds this
 * class; it is written from its caller GameController.paint, which draws primaryTask, fallbackTask
 * and secondaryTask instead of the scene's own commands while active is set.
 */
public final class ContextMenu {
    private static ContextMenu instance;
    public boolean active;
    public MenuItem primaryTask;
    public MenuItem secondaryTask;
    public MenuItem fallbackTask;

    public static ContextMenu getInstance() {
        if (instance == null) {
            instance = new ContextMenu();
        }
        return instance;
    }
}
