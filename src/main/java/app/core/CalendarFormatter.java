/*
 * Turns a Calendar's date into a compact, zero-padded year-month-day key string with no
 * separators.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class CalendarFormatter {
    public static final CalendarFormatter INSTANCE = new CalendarFormatter();
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private CalendarFormatter() {
    }

    public static final String formatDateKey(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to get the range 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String monthStr = (month <= 9) ? "0" + month : String.valueOf(month);
        String dayStr = (day <= 9) ? "0" + day : String.valueOf(day);

        // Month 3 and day 5 become "03" and "05" and are appended directly after the year digits.
        return year + monthStr + dayStr;
    }
}
