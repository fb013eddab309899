package app.net10;

/**
 * No copy holds this class under this name in app/net10's sense; it is written from its callers
 * GameCanvas, MapScreen and ScrollView, which take distances with abs.
 */
public final class MathUtil {
    public static int abs(int value) {
        return value < 0 ? -value : value;
    }
}
