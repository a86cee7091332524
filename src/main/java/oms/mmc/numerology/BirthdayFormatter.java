package oms.mmc.numerology;

import android.content.Context;

import java.util.Calendar;

/**
 * 生日的农历写法。
 */
public final class BirthdayFormatter {

    private BirthdayFormatter() {
    }

    /**
     * 例如 “甲辰年正月初一 巳时”。
     */
    public static String format(Context context, Calendar birthday) {
        Lunar lunar = LunarConverter.solarToLunar(birthday);
        return Lunar.getLunarDateString(context, lunar) + " "
                + Lunar.getLunarTimeStringZaowan(context, birthday.get(Calendar.HOUR_OF_DAY), false);
    }
}
