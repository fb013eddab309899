package app.net10;

import java.util.Calendar;

/**
 * Date and platform checks. No copy holds this class; it is written from its caller SocketClient12,
 * which compares calendar fields and the platform code with its tables and then sets
 * flushPending, refreshPending or reads skipStartup.
 */
public final class Device {
    public static boolean flushPending;
    public static boolean refreshPending;
    public static boolean skipStartup;

    public static int getCalendarField(int field) {
        return Calendar.getInstance().get(field);
    }

    /** A number for the platform the program runs on, taken from microedition.platform. */
    public static int getPlatformCode() {
        String platform = System.getProperty("microedition.platform");
        return platform == null ? 0 : platform.hashCode();
    }
}
