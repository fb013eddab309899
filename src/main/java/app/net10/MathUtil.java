package app.net10;

/**
 * Callers: GameCanvas, MapScreen and ScrollView, which take distances with abs.
 */
public final class MathUtil {
    public static int abs(int value) {
        return value < 0 ? -value : value;
    }
}
