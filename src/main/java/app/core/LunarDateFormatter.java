package app.core;

import java.util.Calendar;

import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

/**
 * Lunar date and two-hour period of a moment, e.g. "甲辰年正月初一巳时".
 */
public final class LunarDateFormatter {
    public static final LunarDateFormatter INSTANCE = new LunarDateFormatter();

    private LunarDateFormatter() {
    }

    public final String format(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        Lunar lunar = LunarConverter.solarToLunar(calendar);
        return Lunar.getLunarDateString(lunar) + Lunar.DATA_SHI[Lunar.getLunarTime(calendar.get(Calendar.HOUR_OF_DAY)) % 12];
    }
}
