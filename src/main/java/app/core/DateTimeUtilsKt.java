/*
 * Extension-style helpers that convert between a fixed "yyyy-MM-dd HH:mm:ss" text form, epoch
 * milliseconds and formatted Calendar strings. Each call creates its own SimpleDateFormat, so no
 * formatter is shared between threads.
 */
package app.core;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimeUtilsKt {
    public static final long parseTimeMillis(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = format.parse(text);
            // Unparseable text gives 0 instead of an exception, so a caller cannot tell a failure
            // from the epoch itself.
            return date != null ? date.getTime() : 0;
        } catch (Exception e) {
            return 0L;
        }
    }

    public static final String formatCalendarDefault(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        return formatCalendar(calendar, "yyyy-MM-dd HH:mm:ss");
    }

    public static final String formatCalendar(Calendar calendar, String formatStr) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        Intrinsics.checkNotNullParameter(formatStr, "formatStr");
        // Formats the calendar's instant in the default time zone with Locale.CHINA, so the
        // calendar's own time zone is ignored.
        String format = new SimpleDateFormat(formatStr, Locale.CHINA).format(Long.valueOf(calendar.getTimeInMillis()));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
