package app.core;

import android.content.Context;

import oms.mmc.R;
import oms.mmc.numerology.Lunar;

/** Display text of a picked date: solar as 1990年6月20日, lunar as year cycle name, month and day names. */
public class DateTextUtils {

    public static String formatSolar(Context context, int year, int month, int day) {
        return year + context.getString(R.string.oms_mmc_year) + month + context.getString(R.string.oms_mmc_month)
                + day + context.getString(R.string.oms_mmc_day);
    }

    /** month is 1..12; leap marks the year's leap month of that number. */
    public static String formatLunar(Context context, int year, int month, int day, boolean leap) {
        return Lunar.getLunarYearString(context, year) + context.getString(R.string.oms_mmc_year)
                + Lunar.getLunarMonthString(context, leap ? month + 12 : month) + Lunar.getLunarDayString(context, day);
    }
}
