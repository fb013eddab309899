package app.net10;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

/**
 * State lives in static fields, so all callers share one copy regardless of which instance exists.
 */
public final class AppState implements CommandListener {

    private static Vector entries;
    public static AppState instance;
    public static boolean loaded;
    public static boolean accepted;
    public static ChatClient3 handler;
    public static boolean awaitingReply;
    private static int[] lookupTable;

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    private static boolean notIdentical(Object left, Object right) {
        return !(left == right);
    }

    private static boolean identical(Object left, Object right) {
        return left == right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    // Resets all static state of this class.
    public static void clears() {
        // Every field returns to its Java default, so after this call instance, handler, entries
        // and lookupTable read as null and the flags as false; code reading them afterwards must
        // handle null.
        entries = null;
        instance = null;
        loaded = false;
        accepted = false;
        handler = null;
        awaitingReply = false;
        lookupTable = null;
    }
}
