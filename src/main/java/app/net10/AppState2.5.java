package app.net10;

public final class AppState2 extends Screen2 implements Listener {
  public static AppState2 instance;

  public static boolean ready;

  public static boolean authenticated73;

  public static MessageList entries;

  public static boolean active;

  private static int[] constants180;

  private static boolean isEqual(int left, int right) {
    return left == right;
  }

  private static boolean isLess(int left, int right) {
    return left < right;
  }

  private static boolean isGreater(int left, int right) {
    return left > right;
  }

  private static boolean isNotNull197(Object value) {
    return value != null;
  }

  private static boolean isNonZero170(int value) {
    return value != 0;
  }

  private static boolean isZero180(int value) {
    return value == 0;
  }

  private static boolean isNegative(int value) {
    return value < 0;
  }

  private static boolean isNotEqual(int left, int right) {
    return left != right;
  }

  /**
   * Resets every static field to its Java default, as on first class load. Afterwards instance,
   * entries and constants180 are null, so readers must null-check them until setup runs again.
   */
  public static void clears() {
    instance = null;
    ready = false;
    authenticated73 = false;
    entries = null;
    active = false;
    constants180 = null;
  }
}
