package core;

import android.content.Context;

import java.util.Calendar;

import app.core.DateTextUtils;

/** Solar date text of a Calendar, as 1990年6月20日. */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Context context, Calendar calendar) {
        return DateTextUtils.formatSolar(context, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }
}
