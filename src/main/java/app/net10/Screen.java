package app.net10;

/**
 * The assistant's waits: they block the task thread while the server answers. No copy holds it
 * (other copies call it Delay or Scheduler); no identity number.
 * Callers: PacketHandler (waitReply, waitSceneChange, waitListReload), NetworkClient9 (waitAfterChoice, after each menu
 * choice it sends).
 */
public final class Screen {

    private Screen() {
    }

    /** The short wait after a menu choice. */
    public static void waitAfterChoice() {
        SocketFactory.sleep(300L);
    }

    /** The wait for a reply to a request. */
    public static void waitReply() {
        SocketFactory.sleep(500L);
    }

    /** The medium wait, for a list to load again. */
    public static void waitListReload() {
        SocketFactory.sleep(1000L);
    }

    /** The long wait, for the scene to change. */
    public static void waitSceneChange() {
        SocketFactory.sleep(2000L);
    }
}
