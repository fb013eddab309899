package app.net5;

/**
 * All state lives in static fields shared across the class loader, so every caller sees the same
 * values.
 */
public final class LabelPanel extends Screen2 implements Listener {
   public static LabelPanel instance;
   public static boolean enabledFlag;
   public static boolean active;
   public static MessageList handler2;
   public static boolean ready;
   private static int[] constants98;

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLessThan5(int left, int right) {
      return left < right;
   }

   private static boolean isGreaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull88(Object value) {
      return value != null;
   }

   private static boolean isNonZero87(int value) {
      return value != 0;
   }

   private static boolean isZero95(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Resets each static field to its default, matching the state right after class load;
    * references to the old instance held elsewhere stay valid.
    */
   public static void clears() {
      instance = null;
      enabledFlag = false;
      active = false;
      handler2 = null;
      ready = false;
      constants98 = null;
   }
}
