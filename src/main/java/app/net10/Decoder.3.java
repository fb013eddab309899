package app.net10;

import java.net.Socket;

public final class Decoder {

    public String text = "";

    public static ChatClient3 helper = null;

    public static boolean window = false;
    public static boolean connected = false;
    public static boolean connecting = false;
    private static int[] constants;

    /**
     * Fills the constants table before creating helper, so a fresh helper is made on every call;
     * clears() undoes both.
     */
    public static void initStatics() {
        initTable();
        helper = new ChatClient3();
    }

    /** Opens a socket to the given host and port, or returns null if that fails. */
    public static Socket openSocket(String ip, int port) {
        try {
            // Any Exception becomes null here, including unreachable hosts and ports outside 0 to
            // 65535, so callers must check for null.
            return new Socket(ip, port);
        } catch (Exception problem) {
            return null;
        }
    }

    // Fills the table of integer constants.
    private static void initTable() {
        // Each call replaces the whole array rather than adding to it.
        constants = new int[]{
            16, 0, 1, 48, 2, 3, 49, 4, 5, 98,
            6, 7, 97, 8, 9, 52, 10, 11, 55, 12,
            13, 14, 15, 57, 24, 104, 86, 100, 121, 111,
            109, 80, 17, 78, 18, 19, 50, 20, 21, 85,
            22, 23, 61, 51, 53, 99, 108, 114, 84, 83,
            106, 103, 76, 69, 90, 87, 66, 74, 119, 54,
            101, 102, 68, 120, 71, 89, 75, 107, 88, 65,
            118, 79, 77, 56, 117, 82, 25, 72, 26, 27,
            28, 29, 30, 31, 43, 32, 33, 34, 35, 36,
            37, 38, 39, 40, 41, 42, 44, 45, 46, 47,
            8080, 73, 115, 81, 67, 113, 116, 105, 122, 112,
            58, 59, 60, 62, 63, 64, 70, 110, 91, 92,
            93, 94, 95, 96
        };

    }

    private static boolean intsEqual(int s, int TypesCheck) {
        return s == TypesCheck;
    }

    private static boolean isLess(int p, int state) {
        return p < state;
    }

    private static boolean isNotNull(Object log) {
        return log != null;
    }

    private static boolean isNonZero(int line) {
        return line != 0;
    }

    private static boolean isZero(int line) {
        return line == 0;
    }

    /**
     * Leaves constants null until initStatics runs again. The instance field text is not reset.
     */
    public static void clears() {
        connecting = false;
        connected = false;
        helper = null;
        Decoder.window = false;
        constants = null;
    }
}
