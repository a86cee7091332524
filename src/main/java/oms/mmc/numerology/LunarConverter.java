package oms.mmc.numerology;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 公历与农历互换。
 * <p>
 * 农历年用公历年份记（2024 即甲辰年），农历月 1..12，闰月记为月份 + 12（闰四月为 16），
 * 与 {@link Lunar} 相同。农历日期由 ICU 的 ChineseCalendar 按天文算法（东八区）求出。
 */
public final class LunarConverter {

    /**
     * ChineseCalendar counts extended years from 2637 BCE: extended year 4661 is 2024.
     */
    private static final int EXTENDED_YEAR_OFFSET = 2637;

    private LunarConverter() {
    }

    /**
     * 公历时刻转农历，子时按早晚子时区分（23 点起算次日的日柱）。
     */
    public static Lunar solarToLunar(Calendar solar) {
        return solarToLunar(solar, true);
    }

    public static Lunar solarToLunar(Calendar solar, boolean isZaoZi) {
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeInMillis(noonOf(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH),
                solar.get(Calendar.DAY_OF_MONTH)));
        int lunarYear = chinese.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET;
        int lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
        if (chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1) {
            lunarMonth += 12;
        }
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        Lunar lunar = new Lunar();
        lunar.set((Calendar) solar.clone(), lunarYear, lunarMonth, lunarDay,
                Lunar.getLunarTime(solar.get(Calendar.HOUR_OF_DAY)), isZaoZi);
        return lunar;
    }

    /**
     * @param month 公历月，1..12；时间取当天 0 点
     */
    public static Lunar solarToLunar(int year, int month, int day) {
        Calendar solar = Calendar.getInstance();
        solar.clear();
        solar.set(year, month - 1, day, 0, 0, 0);
        return solarToLunar(solar);
    }

    /**
     * 农历日期转公历（当天 0 点）。
     *
     * @param lunarMonth 1..12，闰月为月份 + 12；0 也当正月
     */
    public static Calendar lunarToSolar(int lunarYear, int lunarMonth, int lunarDay) {
        if (lunarMonth == 0) {
            lunarMonth = 1;
        }
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.clear();
        chinese.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + EXTENDED_YEAR_OFFSET);
        chinese.set(ChineseCalendar.MONTH, (lunarMonth > 12 ? lunarMonth - 12 : lunarMonth) - 1);
        chinese.set(ChineseCalendar.IS_LEAP_MONTH, lunarMonth > 12 ? 1 : 0);
        chinese.set(ChineseCalendar.DAY_OF_MONTH, lunarDay);
        Calendar solar = Calendar.getInstance();
        solar.setTimeInMillis(chinese.getTimeInMillis());
        return solar;
    }

    /**
     * 该农历年的闰月（1..12），无闰月为 0。
     */
    public static int getLeapMonth(int lunarYear) {
        ChineseCalendar chinese = firstDayOf(lunarYear);
        int extendedYear = chinese.get(ChineseCalendar.EXTENDED_YEAR);
        while (chinese.get(ChineseCalendar.EXTENDED_YEAR) == extendedYear) {
            if (chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1) {
                return chinese.get(ChineseCalendar.MONTH) + 1;
            }
            chinese.add(ChineseCalendar.MONTH, 1);
        }
        return 0;
    }

    /**
     * 闰月的天数（29 或 30），无闰月为 0。
     */
    public static int leapMonthDays(int lunarYear) {
        int leapMonth = getLeapMonth(lunarYear);
        return leapMonth == 0 ? 0 : monthDays(lunarYear, leapMonth + 12);
    }

    /**
     * 农历月的天数（29 或 30）。
     *
     * @param lunarMonth 1..12，闰月为月份 + 12
     */
    public static int monthDays(int lunarYear, int lunarMonth) {
        Calendar first = lunarToSolar(lunarYear, lunarMonth, 1);
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeInMillis(first.getTimeInMillis() + 12 * 3600 * 1000L);
        return chinese.getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
    }

    /**
     * 两个日期相差的天数（只看年月日，to 在 from 之后为正）。
     */
    public static long daysBetween(Calendar from, Calendar to) {
        return epochDay(to) - epochDay(from);
    }

    private static long epochDay(Calendar calendar) {
        return Math.floorDiv(noonOfUtc(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)), 86400000L);
    }

    private static long noonOfUtc(int year, int month, int day) {
        GregorianCalendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month, day, 12, 0, 0);
        return utc.getTimeInMillis();
    }

    private static long noonOf(int year, int month, int day) {
        Calendar local = Calendar.getInstance();
        local.clear();
        local.set(year, month, day, 12, 0, 0);
        return local.getTimeInMillis();
    }

    private static ChineseCalendar firstDayOf(int lunarYear) {
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeInMillis(lunarToSolar(lunarYear, 1, 1).getTimeInMillis() + 12 * 3600 * 1000L);
        return chinese;
    }
}
