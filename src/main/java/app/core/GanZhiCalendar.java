/*
 * Searches for solar dates whose year, month, day and hour stem-branch pillars match the given
 * ones. getYearStartTimes finds the moment of solar term 2 in each year from 1900 to 2099 whose
 * lunar cyclical year equals the year pillar. findSuitableHours then checks the month pillar
 * against buildMonthPairs, walks the days from that month's starting term up to the next boundary
 * term, and collects the two-hour slots whose day and hour pillars match. getBranchesForStem is
 * separate: it lists the six branches that share a stem's parity, rotated by the stem's position.
 */
package app.core;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import oms.mmc.numerology.Lunar;

/**
 * 干支日历
 */
public final class GanZhiCalendar {

    /**
     * Stateless singleton; the private constructor keeps INSTANCE the only object.
     */
    public static final GanZhiCalendar INSTANCE = new GanZhiCalendar();

    /**
     * Ten stems and twelve branches in cycle order; list positions double as cycle indexes
     * throughout, e.g. 寅 is at 2.
     */
    private static final ArrayList<String> HEAVENLY_STEMS = kotlin.collections.CollectionsKt.arrayListOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸");
    private static final ArrayList<String> EARTHLY_BRANCHES = kotlin.collections.CollectionsKt.arrayListOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥");
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private GanZhiCalendar() {}

    /**
     * Returns the twelve month pillars for a year stem, month 1 first. The stem of month i is
     * ((stemIndex + 1) * 2 + i) mod 10 minus one: for 甲 (0), num is 2, so month 1 gets d = 3 and c
     * = 2, giving 丙寅.
     */
    private final List<Pair<String, String>> buildMonthPairs(String yearGan) {
        List<Pair<String, String>> data = new ArrayList<>(12);
        int num = (HEAVENLY_STEMS.indexOf(yearGan) + 1) * 2;

        for (int i = 1; i < 13; ++i) {

            // A d of 0 would make c -1, so it wraps to 9 (癸). An unknown yearGan makes indexOf
            // return -1, so num is 0 and month 1 becomes 甲寅.
            int d = (num + i) % 10;
            int c = d - 1;

            if (c < 0) {
                c = d + 9;
            }

            // The branch index is month + 1 wrapped over 12: i = 11 gives 12 → 0 (子), and i = 12
            // gives 1 (丑).
            int e = i + 1;

            if (e >= EARTHLY_BRANCHES.size()) {
                e -= EARTHLY_BRANCHES.size();
            }

            data.add(new Pair<>(HEAVENLY_STEMS.get(c), EARTHLY_BRANCHES.get(e)));
        }

        return data;
    }

    /**
     * Returns times in millis for each matching slot, ordered by the sorted year list, then by
     * day, then by hour. The result is empty when no year in range has the year pillar, or when
     * the month pillar is not one of that year stem's twelve months.
     */
    public final List<Long> findSuitableHours(Context context, String yearGan, String yearZhi, String monthGan, String monthZhi, String dayGan, String dayZhi, String hourGan, String hourZhi) {
        ArrayList results = new ArrayList<>();
        List<Long> yearStartTimes = this.getYearStartTimes(context, yearGan, yearZhi);

        if (yearStartTimes.isEmpty()) {
            return results;
        }

        List<Pair<String, String>> monthPairs = this.buildMonthPairs(yearGan);
        ArrayList monthTexts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(monthPairs, 10));

        for (Pair monthPair : monthPairs) {
            monthTexts.add("" + monthPair.getFirst() + monthPair.getSecond());
        }

        // Rejects month pillars that cannot occur under this year stem; for example, 甲 years only
        // run from 丙寅 to 丁丑.
        if (!monthTexts.contains("" + monthGan + monthZhi)) {
            return results;
        }

        // Maps the month branch to its slot in termList: 寅 (2) → 0, 卯 → 1, …, 子 (0) → 10 and 丑 (1)
        // → 11. The d + 10 case is d - 2 + 12.
        int d = EARTHLY_BRANCHES.indexOf(monthZhi);
        int index = d - 2;

        if (index < 0) {

            index = d + 10;

        }

        // Used only to format the found times for the debug log below.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        for (long yearTime : yearStartTimes) {

            ArrayList termList = new ArrayList(12);
            Calendar termCal1 = Calendar.getInstance();
            termCal1.setTimeInMillis(yearTime);
            int thisYear = termCal1.get(Calendar.YEAR);
            // Yields term numbers 2, 4, …, 22, since until excludes 24. With step 2, the loop
            // below adds eleven terms and stops when ss reaches the last one, 22.
            kotlin.ranges.IntProgression progression = kotlin.ranges.RangesKt.step(kotlin.ranges.RangesKt.until(2, 24), 2);
            int ctValue1 = progression.getFirst();
            int ctValue2 = progression.getLast();
            int step = progression.getStep();

            if ((step > 0)
                    && (ctValue1 <= ctValue2)
                    || (step < 0 && ctValue2 <= ctValue1)) {

                int ss = ctValue1;

                while (true) {
                    termList.add(Lunar.getSolarTermCalendar(thisYear, ss));
                    if (ss == ctValue2) {
                        break;
                    }
                    ss += step;
                }
            }

            // The twelfth slot is term 0 of the following year, the start of the 丑 month, so index
            // 11 always has an entry.
            termList.add(Lunar.getSolarTermCalendar(thisYear + 1, 0));
            // The copy in solarTermCalendar2 is the one moved a day at a time, so the list entry
            // itself is left unchanged.
            Calendar solarTermCalendar = (Calendar) termList.get(index);
            Calendar solarTermCalendar2 = Calendar.getInstance();
            solarTermCalendar2.setTimeInMillis(solarTermCalendar.getTimeInMillis());
            // End boundary: the next slot's term, or for index 11 (丑) term 2 of the following
            // year, which is slot 0's term again.
            Calendar nextTermCalendar = index + 1 < termList.size() ? (Calendar) termList.get(index + 1) : Lunar.getSolarTermCalendar(thisYear + 1, 2);

            // 从节气起逐日向后查找 31 天
            for (int dayNum = 0; dayNum <= 31; ++dayNum) {

                // The first day checked is the term day itself, and the time is set to
                // midnight.
                solarTermCalendar2.set(Calendar.HOUR_OF_DAY, 0);
                // Each day's midnight is compared with the next term's exact moment, and the walk
                // stops at the first midnight at or past it. The cap of 32 steps (0 to 31) bounds
                // the loop.
                solarTermCalendar2.set(Calendar.MINUTE, 0);
                if (solarTermCalendar2.getTimeInMillis() >= nextTermCalendar.getTimeInMillis()) {
                    break;
                }
                // Converts the day to a lunar date so its day pillar can be compared with dayGan +
                // dayZhi.
                Lunar lunar = oms.mmc.numerology.LunarConverter.solarToLunar(solarTermCalendar2, false);

                String lunarDayGanzhi = Lunar.getLunarDayGanzhi(context, lunar);

                //是否找到这个月的DAY ?
                if (kotlin.jvm.internal.Intrinsics.areEqual("" + dayGan + dayZhi, lunarDayGanzhi)) {

                    // Tries all twelve two-hour slots: slot k pairs branch k with the stem that
                    // Lunar returns for k plus the lunar date's cyclical time.
                    for (int hour = 0; hour < 12; ++hour) {

                        if (kotlin.jvm.internal.Intrinsics.areEqual("" + Lunar.getTianGanString(context, hour + lunar.getCyclicalTime()) + EARTHLY_BRANCHES.get(hour), "" + hourGan + hourZhi)) {

                            Calendar dateWithHour = Calendar.getInstance();
                            dateWithHour.setTimeInMillis(solarTermCalendar2.getTimeInMillis());
                            // Slot k is stamped at clock hour 2k on the matching day, e.g. k = 0
                            // at 00 with 子 and k = 6 at 12 with 午.
                            dateWithHour.set(Calendar.HOUR_OF_DAY, hour * 2);
                            results.add(dateWithHour.getTimeInMillis());
                        }
                    }
                }
                // Adding to DAY_OF_YEAR rolls over month and year ends, so a walk that starts in
                // late December continues into January.
                solarTermCalendar2.add(Calendar.DAY_OF_YEAR, 1);
            }
        }

        // Debug output of the pillars and of each found time; it does not affect the result.
        DebugConfig.d("Moore", "四柱=====>" + yearGan + yearZhi + " " + monthGan + monthZhi + " " + dayGan + dayZhi + " " + hourGan + hourZhi + "   \n" + "合适的时辰=======");

        Iterator iterator3 = results.iterator();

        while (iterator3.hasNext()) {
            long aLong2 = (Long) iterator3.next();
            DebugConfig.d("Moore", simpleDateFormat.format(aLong2));
        }

        return results;
    }

    /**
     * Returns the six branches whose index parity matches the stem's, rotated right by stemIndex /
     * 2 + 1. For 甲 (0), the even list 子寅辰午申戌 becomes 戌子寅辰午申; for 丙 (2) it becomes 申戌子寅辰午. An
     * unknown stem gives -1, which means odd parity and curSub 0, so the result is 亥丑卯巳未酉.
     */
    public final List<String> getBranchesForStem(String tg) {
        int stemIndex = HEAVENLY_STEMS.indexOf(tg);
        Iterable iterable1 = EARTHLY_BRANCHES;
        int position = 0;
        int result = stemIndex % 2;
        boolean parity2 = result != 0;
        ArrayList array = new ArrayList(6);
        Iterator iterator3 = iterable1.iterator();

        while (iterator3.hasNext()) {
            int nextPosition = position + 1;
            int index = position;

            // Index-overflow guard from Kotlin's indexed iteration; with twelve branches, position
            // never goes negative.
            if (position < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                index = position;
            }

            Object element = iterator3.next();

            if (parity2) {

                if (index % 2 != 0) {
                    array.add(element);
                }

            } else if (index % 2 == 0) {
                array.add(element);
            }

            position = nextPosition;
        }

        // Together the two loops add curSub + 1 items and then size - curSub - 1 items, so any
        // listed stem yields six entries.
        ArrayList results = new ArrayList(6);
        int curSub = stemIndex / 2;
        int iptr = curSub + 1;
        List list = kotlin.collections.CollectionsKt.toList(array);

        //向前和向后进一位（自身）
        for (; -1 < curSub; --curSub) {
            // Takes the last curSub + 1 entries in ascending order; for 癸 (9), curSub 4 yields
            // 卯巳未酉亥.
            results.add(list.get(list.size() - 1 - curSub));
        }

        // Then appends the leading entries, list[0] up to list[size - iptr - 1].
        for (int i = iptr, size = list.size(); i < size; ++i) {
            results.add(list.get(i - iptr));
        }

        return results;
    }

    /**
     * Returns, sorted ascending, the moment of solar term 2 in each year whose lunar cyclical year
     * string equals yearGan + yearZhi. An unmatched key gives an empty list, which makes
     * findSuitableHours return nothing.
     */
    public final List<Long> getYearStartTimes(Context context, String yearGan, String yearZhi) {
        ArrayList results = new ArrayList<>();
        String key = yearGan + yearZhi;

        // 查询所有干支年与给定干支相同的年份
        // 日期的范围是 MIN_YEAR ~ MAX_YEAR-1
        for (int year = MIN_YEAR; year < MAX_YEAR; ++year) {

            Calendar solarTermCalendar1 = Lunar.getSolarTermCalendar(year, 2);

            Lunar lunar = oms.mmc.numerology.LunarConverter.solarToLunar(solarTermCalendar1);

            // The year pillar is read from the lunar date at the moment of term 2, not at January
            // 1.
            if (kotlin.jvm.internal.Intrinsics.areEqual(Lunar.getCyclicalString(context, lunar.getCyclicalYear()), key)) {

                results.add(solarTermCalendar1.getTimeInMillis());
            }
        }

        kotlin.collections.CollectionsKt.sort(results);
        return results;
    }
}
