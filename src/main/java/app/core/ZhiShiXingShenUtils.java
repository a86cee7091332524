package app.core;

import android.content.Context;

import com.nlf.calendar.util.LunarUtil;

/**
 * 值时星神：时辰的十二天神（青龙、明堂……勾陈）。日支定青龙起于哪个时辰，再按时支顺排。
 */
public final class ZhiShiXingShenUtils {

    private ZhiShiXingShenUtils() {
    }

    /**
     * cyclicalDay is the day's sixty-cycle index (0 = 甲子), hourIndex the hour branch (0 = 子).
     */
    public static String getZhiShiXingShen(Context context, int cyclicalDay, int hourIndex) {
        String dayZhi = LunarUtil.ZHI[cyclicalDay % 12 + 1];
        int offset = LunarUtil.ZHI_TIAN_SHEN_OFFSET.get(dayZhi);
        String[] names = context.getResources().getStringArray(com.wz.platform.common.R.array.almanac_zhirixingshen);
        return names[(hourIndex + offset) % 12];
    }
}
