package unnamed;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

/**
 * Keeps all of its state in static fields, so every caller shares one copy, and clears() sets each
 * field back to null or false.
 */
public final class CommandHandler implements CommandListener {

    private static Vector items;
    public static CommandHandler instance;
    public static boolean flagB;
    public static boolean flagC;
    public static ServerClient3 display;
    public static boolean flagE;
    private static int[] constants;

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Compares references rather than contents, so two distinct but equal objects count as not the
     * same.
     */
    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Zero counts as not positive, so isNotPositive(0) is true and isPositive(0) is false.
     */
    private static boolean isNotPositive(int a) {
        return a <= 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    // Resets all static state of the class.
    public static void clears() {
        // Sets the Vector itself to null rather than emptying it, so items stays null until
        // something assigns a new one.
        items = null;
        instance = null;
        flagB = false;
        flagC = false;
        display = null;
        flagE = false;
        constants = null;
    }
}
