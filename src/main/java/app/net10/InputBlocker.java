package app.net10;

/**
 * While active, the world scene takes no key input. GameCanvas (keyPressed and keyReleased)
 * checks active before a world key is taken.
 */
public final class InputBlocker {
    private static InputBlocker instance;
    public boolean active;

    public static InputBlocker getInstance() {
        if (instance == null) {
            instance = new InputBlocker();
        }
        return instance;
    }
}
