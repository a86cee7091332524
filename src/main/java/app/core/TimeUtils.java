package app.core;

import java.util.Locale;

public class TimeUtils {
    /** Seconds as minutes and seconds, e.g. 900 gives "15:00". */
    public static String formatSeconds(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
