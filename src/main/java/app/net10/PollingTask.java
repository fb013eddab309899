/*
 * Repeats a refresh-and-send step on a timed loop, up to count times. Each step redraws the
 * viewport, resets animIndex, sends a default message and sleeps for NetworkClient3.frameTime. The
 * loop stops early once its index passes NetworkClient3.hoverIndex.
 */
package app.net10;

import java.net.Socket;

public class PollingTask implements Runnable {

    public final int count;

    public static boolean running;

    private static int[] constantPool;

    static {
        Static.regClass(99);
        cinitclone();
    }

    public PollingTask(int i) {
        this.count = i;
    }

    @Override
    public void run() {
        // With count 10 and hoverIndex 3, steps 0 to 4 run, and the return comes after step 4.
        // When count is 0 or less, nothing runs.
        for (int i = constantPool[0]; isLessThan(i, this.count); i++) {
            Viewport.refresh(constantPool[1], constantPool[0], constantPool[0]);
            Viewport.animIndex = constantPool[0];
            ServerLink5.getInstance().sendDefaultH2();
            try {
                Thread.sleep(NetworkClient3.frameTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (isGreaterThan(i, NetworkClient3.hoverIndex)) {
                return;
            }
        }
    }

    public static Socket openSocket(String serverName, int port) {
        try {
            return new Socket(serverName, port);
        } catch (Exception e) {
            return null;
        }
    }

    public static void cinitclone() {
        initConstantPool();
    }

    private static void initConstantPool() {
        constantPool = new int[2];
        constantPool[0] = 0;
        constantPool[1] = 30;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    /**
     * Resets the shared running flag and drops the pool, after which run would throw
     * NullPointerException.
     */
    public static void clears() {
        running = false;
        constantPool = null;
    }

}
