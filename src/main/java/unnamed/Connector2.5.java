/*
 * Connector2 holds its state in public static fields (the current instance, three flags and a
 * message list) plus a private int array, so every caller shares one copy; clears sets them back
 * to null and false. Small private helpers wrap int comparisons and null checks.
 */
package unnamed;

public final class Connector2 extends NetworkScreen2 implements Listener {

    public static Connector2 instance;

    public static boolean initialized;

    public static boolean accepted;

    public static MessageList messages;

    public static boolean loaded;

    private static int[] constants;

    private static boolean equalsInt(int i, int i1) {
        return i == i1;
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean greaterThan(int i, int i1) {
        return i > i1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNotZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Zero counts as not negative, so isNegative(0) is false while isNegative(-1) is true.
     */
    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean notEqualsInt(int i, int i1) {
        return i != i1;
    }

    // Resets all shared static state.
    public static void clears() {
        instance = null;
        initialized = false;
        accepted = false;
        messages = null;
        loaded = false;
        constants = null;
    }

}
