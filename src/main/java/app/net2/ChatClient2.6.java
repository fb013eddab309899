/*
 * Keeps a chat client's state in static fields, shared by every caller, with small comparison
 * helpers and one reset routine. The reset returns each field to its Java default so a later run
 * starts fresh.
 */
package app.net2;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

public final class ChatClient2 implements CommandListener {

    private static Vector  entries;
    public  static ChatClient2 instance;
    public  static boolean active;
    public  static boolean handshakeOk;
    public  static LineBuffer controller;
    public  static boolean busy;
    private static int[] codes;

    private static boolean isLessThan(int value, int other) { return value < other; }
    private static boolean isNotSame(Object left, Object right) { return left != right; }
    /**
     * isSame and isNotSame compare references by identity, not with equals().
     */
    private static boolean isSame(Object left, Object right) { return left == right; }
    private static boolean isNotNull(Object value) { return value != null; }
    private static boolean isNull(Object value) { return value == null; }
    private static boolean isNonZero(int value) { return value != 0; }
    private static boolean isZero(int value) { return value == 0; }
    private static boolean isNotPositive(int value) { return value <= 0; }
    private static boolean isPositive(int value) { return value > 0; }
    private static boolean isNotEqual(int value, int other) { return value != other; }

    // Resets all static state of the class.
    public static void clears() {
        // Dropping the Vector and array references lets them be garbage-collected once no other
        // code holds them.
        entries = null;
        instance = null;
        // Flags go back to false, their default, so handshakeOk must be set true again before code
        // relying on it.
        active = false;
        handshakeOk = false;
        controller = null;
        busy = false;
        codes = null;
    }
}
