package app.net10;
import java.util.Random;

/**
 * All state is static and shared by every caller; clears() returns every field to its starting
 * value of null or false.
 */
public final class CountdownFormatter {
    private static short[] shortBuffer;
    private static short[] cosTable;
    private static int[] angleTable;
    private static Random random;
    public static boolean active;
    public static boolean authorized;
    public static ChatClient3 callback;
    public static boolean ready;
    private static int[] constants;

    private static boolean isGreaterOrEqual(int left, int right) {
        boolean cmp = left >= right;
        boolean result = cmp;
        return result;
    }

    private static boolean isLess(int left, int right) {
        boolean cmp = left < right;
        boolean result = cmp;
        return result;
    }

    private static boolean isLessOrEqual(int left, int right) {
        boolean cmp = left <= right;
        boolean result = cmp;
        return result;
    }

    private static boolean isNotNull(Object o) {
        boolean cmp = o != null;
        boolean result = cmp;
        return result;
    }

    private static boolean isNonZero(int value) {
        boolean cmp = value != 0;
        boolean result = cmp;
        return result;
    }

    private static boolean isZero(int value) {
        boolean cmp = value == 0;
        boolean result = cmp;
        return result;
    }

    private static boolean isNonNegative(int value) {
        boolean cmp = value >= 0;
        boolean result = cmp;
        return result;
    }

    private static boolean isNegative(int value) {
        boolean cmp = value < 0;
        boolean result = cmp;
        return result;
    }

    /**
     * Zero is the boundary case: isNotPositive(0) and isNonNegative(0) are true, while
     * isNegative(0) and isPositive(0) are false.
     */
    private static boolean isNotPositive(int value) {
        boolean cmp = value <= 0;
        boolean result = cmp;
        return result;
    }

    private static boolean isPositive(int value) {
        boolean cmp = value > 0;
        boolean result = cmp;
        return result;
    }

    /**
     * Only ever returns -1, 0 or 1 and never subtracts, so extreme inputs cannot overflow:
     * compareLongs(Long.MIN_VALUE, 1) gives -1.
     */
    private static int compareLongs(long first, long second) {
        int cmp = (first < second) ? -1 : ((first == second) ? 0 : 1);
        int result = cmp;
        return result;
    }

    /**
     * Afterwards the tables, random and callback are null and all flags false, so later readers
     * must check for null.
     */
    public static void clears() {
        CountdownFormatter.shortBuffer = null;
        CountdownFormatter.cosTable = null;
        CountdownFormatter.angleTable = null;
        CountdownFormatter.random = null;
        CountdownFormatter.active = false;
        CountdownFormatter.authorized = false;
        CountdownFormatter.callback = null;
        CountdownFormatter.ready = false;
        CountdownFormatter.constants = null;
    }
}
