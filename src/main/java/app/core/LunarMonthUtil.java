/*
 * Converts lunar months into solar date ranges and steps a date by whole lunar months.
 * buildMonthRange asks LunarConverter for day 1 of a lunar month and day 1 of the next one, then
 * formats them as "start~end", with the end moved back one day. shiftLunarMonth picks a lunar
 * month relative to a date and builds that range. It then parses the start date back out of the
 * "Y-M-D" text into a new Calendar. listNextMonths repeats that one-month step and formats each
 * result with CalendarFormatter. The two format helpers change the Calendar they receive when
 * asked to step back a day.
 */
package app.core;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

public final class LunarMonthUtil {

    /**
     * 获取农历的上下界
     *
     * @param month 农历月份
     * @param year  农历年份
     * @param z     为 true 时按“月.日”格式化，否则按“年-月-日”格式化
     */
    public static final StringBuilder buildMonthRange(int month, int year, boolean z) {
        StringBuilder getDateRangeString = new StringBuilder();

        //月份超过 12 时减去 12
        if (month > 12) {
            // For example, 13 becomes 1 and 14 becomes 2; values of 12 or less pass through
            // unchanged.
            month = month - 12;
        }

        // upCalendar is day 1 of the given lunar month; lowCalendar is day 1 of the month after,
        // which the formatter moves back one day.
        Calendar upCalendar = LunarConverter.lunarToSolar(year, month, 1);
        // Lunar month 12 has no month 13 in the same year, so the following month is lunar 1/1 of
        // year + 1.
        Calendar lowCalendar = month == 12 ? LunarConverter.lunarToSolar(year + 1, 1, 1) : LunarConverter.lunarToSolar(year, month + 1, 1);
        // With z true the text has the shape "2.10~3.9"; otherwise it has the shape
        // "2024-2-10~2024-3-9", which is the form shiftLunarMonth parses.
        if (z) {
            //返回月和日
            getDateRangeString.append(formatMonthDay(upCalendar, false) + "~" + formatMonthDay(lowCalendar, true));
        } else {
            getDateRangeString.append(formatFullDate(upCalendar, false) + "~" + formatFullDate(lowCalendar, true));
        }

        return getDateRangeString;
    }

    //格式：月.日，bool 为 true 时先减去一天
    public static final String formatMonthDay(Calendar calendar, boolean bool) {
        // Steps the caller's Calendar back in place, so the passed object is changed as well as
        // formatted; buildMonthRange relies on this to turn the next month's first day into this
        // month's last day.
        if (bool) {
            calendar.add(Calendar.DATE, -1);
        }
        // Calendar.MONTH is 0-based, hence the +1.
        return String.format("%d.%d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
    }

    //格式：年-月-日，next 为 true 时先减去一天
    public static final String formatFullDate(Calendar calendar, boolean next) {
        if (next) {
            calendar.add(Calendar.DATE, -1);
        }
        return String.format("%d-%d-%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
    }

    /**
     * Each iteration steps one lunar month forward from the previous result and adds its
     * CalendarFormatter.formatDateKey text to the list.
     */
    public static final List<String> listNextMonths(int i, Calendar calendar) {
        List<String> result = new ArrayList<>();
        // Runs 13 - i times when i is below 13: i = 1 gives 12 entries, i = 12 gives one, and 13
        // or more gives an empty list.
        while(i++ < 13) {
            calendar = shiftLunarMonth(1, calendar);
            String next = CalendarFormatter.formatDateKey(calendar);
            result.add(next);
        }
        return result;
    }

    //type：-1 上个月，0 当前月，1 下个月，2 给定日期所在月
    public static final Calendar shiftLunarMonth(int type, Calendar calendar) {
        Calendar oMingPanDate = calendar;
        // Starts at the current time; it is both the fallback result and the object whose date
        // fields are overwritten below.
        Calendar calendar2 = Calendar.getInstance();
        StringBuilder builder;
        switch (type) {
            case -1:
                builder = previousLunarMonthStart(oMingPanDate);
                break;
            // Uses today's date and ignores the calendar argument.
            case 0:
                Lunar lunar = LunarConverter.solarToLunar(calendar2);
                builder = buildMonthRange(lunar.getLunarMonth(), lunar.getLunarYear(), false);
                break;
            case 1:
                builder = nextLunarMonthStart(oMingPanDate);
                break;
            case 2:
                Lunar lunar2 = LunarConverter.solarToLunar(oMingPanDate);
                builder = buildMonthRange(lunar2.getLunarMonth(), lunar2.getLunarYear(), false);
                break;
            // Any other type leaves builder null, so the current time is returned unchanged.
            default:
                builder = null;
        }

        if (builder == null) {
            return calendar2;
        }

        String string = builder.toString();
        // Kotlin's Regex.split with limit 0 keeps trailing empty strings; the loop below drops
        // them, as Java's String.split would.
        List<String> mSplit = new Regex("~").split(string, 0);

        //去掉末尾的空串
        String[] monthArr;
        trimRange:
        {
            if (!mSplit.isEmpty()) {
                ListIterator<String> iterator = mSplit.listIterator(mSplit.size());

                while(iterator.hasPrevious()) {
                    String it = iterator.previous();
                    if (it.length() != 0) {
                        // After previous(), nextIndex() is the index of the element just returned,
                        // so take keeps everything up to the last non-empty part: ["a", "b", ""]
                        // keeps 2 elements.
                        monthArr = CollectionsKt.take(mSplit, iterator.nextIndex() + 1).toArray(new String[0]);
                        break trimRange;
                    }
                }
            }

            monthArr = CollectionsKt.<String>emptyList().toArray(new String[0]);
        }

        // The first part is the start date, the solar date of day 1 of the chosen lunar month.
        String regexMonth = monthArr[0];

        Collection<String> monthCollection;
        // Applies the same trailing-empty trim, this time splitting "Y-M-D" into year, month and
        // day.
        List<String> mDot = new Regex("-").split(regexMonth, 0);
        trimDate:
        {
            if (!mDot.isEmpty()) {
                ListIterator<String> iterator = mDot.listIterator(mDot.size());

                while(iterator.hasPrevious()) {
                    String it = iterator.previous();
                    if (it.length() != 0) {
                        monthCollection = CollectionsKt.take(mDot, iterator.nextIndex() + 1);
                        break trimDate;
                    }
                }
            }

            monthCollection = CollectionsKt.emptyList();
        }
        String yearMonthDay[] = monthCollection.toArray(new String[0]);

        // Only year, month and date are set, so the hour and minutes of the current time remain.
        calendar2.set(Calendar.YEAR, Integer.parseInt(yearMonthDay[0]));
        //Calendar 的月份从 0 开始
        calendar2.set(Calendar.MONTH, Integer.parseInt(yearMonthDay[1]) - 1);
        calendar2.set(Calendar.DATE, Integer.parseInt(yearMonthDay[2]));

        return calendar2;
    }

    private static final StringBuilder nextLunarMonthStart(Calendar oMingPanDate) {
        Lunar lunar = LunarConverter.solarToLunar(oMingPanDate);
        // Lunar month 12 wraps to month 1 of the next lunar year.
        return lunar.getLunarMonth() == 12
                ? buildMonthRange(1, lunar.getLunarYear() + 1, false)
                : buildMonthRange(lunar.getLunarMonth() + 1, lunar.getLunarYear(), false);
    }

    private static final StringBuilder previousLunarMonthStart(Calendar oMingPanDate) {
        Lunar lunar = LunarConverter.solarToLunar(oMingPanDate);
        // Lunar month 1 wraps back to month 12 of the previous lunar year.
        return lunar.getLunarMonth() == 1 ? buildMonthRange(12, lunar.getLunarYear() - 1, false)
                : buildMonthRange(lunar.getLunarMonth() - 1, lunar.getLunarYear(), false);
    }
}
