package oms.mmc.numerology;

import android.content.Context;

import java.util.Calendar;

/**
 * 四柱干支文字。
 */
public final class GanzhiUtil {

    private GanzhiUtil() {
    }

    /**
     * 例如 “甲辰年 丙寅月 甲辰日 己巳时”。
     */
    public static String getGanzhiStr(Context context, Calendar calendar) {
        Lunar lunar = LunarConverter.solarToLunar(calendar);
        return Lunar.getLunarYearGanzhi(context, lunar) + "年 " + Lunar.getLunarMonthGanzhi(context, lunar) + "月 "
                + Lunar.getLunarDayGanzhi(context, lunar) + "日 " + Lunar.getLunarTimeGanzhi(context, lunar) + "时";
    }
}
