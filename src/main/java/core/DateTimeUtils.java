package core;

import java.util.Locale;

/** Date texts sent to the services. */
public final class DateTimeUtils {
    private DateTimeUtils() {
    }

    /**
     * The date as "yyyyMMddHHmm" (the birthday form of the zhuzhai algorithm); month is 0-based as
     * in Calendar.
     */
    public static String buildDateString(int year, int month, int day, int hour, int minute) {
        return String.format(Locale.US, "%04d%02d%02d%02d%02d", year, month + 1, day, hour, minute);
    }
}
