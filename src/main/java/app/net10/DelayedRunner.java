package app.net10;

/**
 * Stops the assistant after the given number of minutes. No copy holds it; no identity number.
 * Callers: GameClient4 (started in a Thread with NetworkClient3.stopAfterMinutes).
 */
public final class DelayedRunner implements Runnable {
    private final int minutes;

    public DelayedRunner(int minutes) {
        this.minutes = minutes;
    }

    public void run() {
        SocketFactory.sleep(this.minutes * 60000L);
        NetworkClient3.currentState = null;
    }
}
