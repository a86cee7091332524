/*
 * Holds one moment both as a solar Calendar reading and as a lunar date, and works out its
 * sexagenary year, month, day and hour indices. set copies the Calendar fields and then runs
 * setupCyclicalData, which asks SolarTermCalculator for the term times that decide where the
 * cyclical year and month turn over. The static helpers turn these indices and the lunar fields
 * into text, from Android string arrays, from the DATA_* tables or from a LunarStrings. A cyclical
 * index c names stem c % 10 and branch c % 12.
 */
package oms.mmc.numerology;

import android.content.Context;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

import app.core.LunarStrings;
import core.SolarTermCalculator;

import oms.mmc.R;

public class Lunar implements Serializable {
    private static final int OFF_SET_1900 = 1900;
    /**
     * Subtracting this from a year gives a cyclical year index: 2024 - 1864 = 160, and 160 % 60 =
     * 40.
     */
    private static final int OFF_SET_60_YEAR = 1864;
    /**
     * True when lunarMonth is coded above 12, the leap-month range.
     */
    private boolean isLeapYear;
    /**
     * Whether the moment has reached solar term 2 of its solar year; it picks between the two
     * formulas in getAnimal().
     */
    private boolean isOverSpring;
    private int lunarDay;
    private int lunarMonth;
    /**
     * Hour branch 0..12 as getLunarTime gives it, where 12 comes from hour 23.
     */
    private int lunarTime;
    private int lunarYear;
    private Calendar solar;
    private int solarDay;
    private int solarHour;
    private int solarMinute;
    /**
     * Zero-based, as Calendar.MONTH returns it; toString adds 1 for display.
     */
    private int solarMonth;
    private int solarYear;
    /**
     * Sexagenary indices filled by setupCyclicalData; they stay zero until set has run.
     */
    private int cyclicalYear = 0;
    private int cyclicalMonth = 0;
    private int cyclicalDay = 0;
    private int cyclicalTime = 0;

    /**
     * Package-private, so instances come from inside the package, such as
     * LunarConverter.solarToLunar as getInstance uses it.
     */
    Lunar() {
    }

    public static String getAnimal(Context context, int year) {
        String[] stringArray = context.getResources().getStringArray(R.array.oms_mmc_animals);
        // The argument is used directly as an array index, so pass a value such as getAnimalIndex
        // returns, not a calendar year.
        return stringArray[year];
    }

    public static int getAnimalIndex(int solarYear) {
        // Same (year - 4) % 12 as getAnimal() after spring, but with no term-2 check: 2024 gives
        // 4.
        return (solarYear - 4) % 12;
    }

    public static Lunar getInstance() {
        // Converts the current moment, read in the default time zone.
        return LunarConverter.solarToLunar(Calendar.getInstance());
    }

    public static String getLunarDateString(Context context, Lunar lunar) {
        return getLunarYearString(context, lunar.lunarYear) + context.getString(R.string.oms_mmc_year) + getLunarMonthString(context, lunar) + getLunarDayString(context, lunar);
    }

    public static String getLunarDayGanzhi(Context context, Lunar lunar) {
        return getCyclicalString(context, lunar.getCyclicalDay());
    }

    public static String getLunarDayString(Context context, int day) {
        // day is 1-based; day 1 reads entry 0.
        return context.getResources().getStringArray(R.array.oms_mmc_lunar_day)[day - 1];
    }

    public static String getLunarMonthGanzhi(Context context, Lunar lunar) {
        return getCyclicalString(context, lunar.getCyclicalMonth());
    }

    public static String getLunarMonthString(Context context, Lunar lunar) {
        return getLunarMonthString(context, lunar.lunarMonth);
    }

    public static String getLunarMonthString(Context context, int month) {
        int monthNumber;
        String[] names;
        // months above 12 are leap months
        if (month > 12) {
            names = context.getResources().getStringArray(R.array.oms_mmc_leap_month);
            monthNumber = month - 12;
        } else {
            monthNumber = month;
            names = context.getResources().getStringArray(R.array.oms_mmc_lunar_month);
        }
        int index = monthNumber - 1;
        // Month 0 gives index -1 and returns null here, while the LunarStrings overload indexes
        // the array with no check.
        if (index < 0 || index >= names.length) {
            return null;
        }
        return names[index];
    }

    public static int getLunarTime(int hour) {
        // Each branch covers two hours: 0 gives 0, 1 and 2 give 1, 21 and 22 give 11, and 23 gives
        // 12, which keeps hour 23 apart from hour 0.
        return hour == 23 ? 12 : (hour + 1) / 2;
    }

    public static String getLunarTimeGanzhi(Context context, Lunar lunar) {
        return getCyclicalString(context, lunar.getCyclicalTime());
    }

    @Deprecated
    public static String getLunarTimeString(Context context, int hour) {
        // A value of 12, which getLunarTime returns for hour 23, reads the same entry as 0.
        if (hour == 12) {
            hour = 0;
        }
        return context.getResources().getStringArray(R.array.oms_mmc_time)[hour];
    }

    public static String getLunarTimeStringZaowan(Context context, int hour, boolean isZaoZi) {
        // Without isZaoZi, hours 23 and 0 both land on index 0, since (23 + 1) / 2 = 12 and 12 %
        // 12 = 0; with isZaoZi the oms_mmc_time array needs at least 14 entries.
        int lunarTime = (hour + 1) / 2;
        int index = lunarTime % 12;
        // with isZaoZi, hours 0 and 23 use the extra entries 13 and 12
        if (isZaoZi && hour == 0) {
            index = 13;
        } else if (isZaoZi && hour == 23) {
            index = 12;
        }
        return context.getResources().getStringArray(R.array.oms_mmc_time)[index];
    }

    public static String getLunarYearGanzhi(Context context, Lunar lunar) {
        return getCyclicalString(context, lunar.getCyclicalYear());
    }

    public static String getLunarYearString(Context context, Lunar lunar) {
        return getLunarYearString(context, lunar.lunarYear);
    }

    public static String getNaYingWuXing(Context context, int cyclical) {
        String[] stringArray = context.getResources().getStringArray(R.array.oms_mmc_nayin_wuxing);
        return stringArray[cyclical];
    }

    public static String getNaYingWuXingFromCyclica(Context context, int cyclical) {
        int i = cyclical % 60;
        // Two neighbouring cyclical indices share one entry: 41 gives (41 - 1) / 2 = 20, the same
        // as 40.
        return getNaYingWuXing(context, (i - (i % 2)) / 2);
    }

    public static String getRiZhiWuxing(Context context, int cyclica) {
        String[] stringArray = context.getResources().getStringArray(R.array.oms_mmc_rizhi_wuxing);
        return stringArray[cyclica];
    }

    public static String getRiganWuxing(Context context, int cyclica) {
        String[] stringArray = context.getResources().getStringArray(R.array.oms_mmc_rigan_wuxing);
        return stringArray[cyclica];
    }

    public static String getRiganWuxingFromLunar(Context context, Lunar lunar) {
        // Uses only the stem of the day index, so the rigan array is read at 0..9.
        return getRiganWuxing(context, getTianGanIndex(lunar.getCyclicalDay()));
    }

    public static int getSixtyYearCyclica(int gan, int zhi) {
        // (|gan| * 10 + gan) % 10 maps gan into 0..9, small negatives included: -3 gives 27 % 10 =
        // 7.
        int ganIndex = ((Math.abs(gan) * 10) + gan) % 10;
        // Finds the index in 0..59 whose stem is ganIndex and whose branch is zhi, for a stem and
        // branch of equal parity: gan 0, zhi 2 gives ((0 - 2) / 2 + 6) % 6 = 5, so 5 * 10 + 0 =
        // 50, and 50 % 10 = 0, 50 % 12 = 2.
        return (((ganIndex - (((Math.abs(zhi) * 12) + zhi) % 12)) / 2) + 6) % 6 * 10 + ganIndex;
    }

    public static Calendar getSolarTermCalendar(int solarYear, int jieqi) {
        return SolarTermCalculator.calendarOf(solarYear, jieqi);
    }

    public static int getSolarTermDay(int solarYear, int jieqi) {
        long solarTermTimeInMillis = getSolarTermTimeInMillis(solarYear, jieqi);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(solarTermTimeInMillis);
        // The day of month is read in the default time zone of Calendar.getInstance.
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static long getSolarTermTimeInMillis(int solarYear, int jieqi) {
        return SolarTermCalculator.timeInMillisOf(solarYear, jieqi);
    }

    public static int getTianGanIndex(int total10) {
        return total10 % 10;
    }

    public static String getTianGanString(Context context, int cyclica) {
        String[] stringArray = context.getResources().getStringArray(R.array.oms_mmc_tian_gan);
        return stringArray[getTianGanIndex(cyclica)];
    }

    private void setupCyclicalData(boolean isZaoZi) {
        int yearCyclical;
        int monthCyclical;
        // the cyclical year turns over at solar term 2
        Calendar solarTermCalendar = getSolarTermCalendar(this.solarYear, 2);
        solarTermCalendar.set(Calendar.SECOND, 0);
        solarTermCalendar.set(Calendar.MILLISECOND, 0);
        // Only the term's day and hour are compared below, so a moment inside the term's own hour
        // counts as past it.
        int springTermDay = solarTermCalendar.get(Calendar.DAY_OF_MONTH);
        int springTermHour = solarTermCalendar.get(Calendar.HOUR_OF_DAY);
        int month = this.solarMonth;
        // solarMonth is zero-based: 0 (January) always falls before the turnover, and 1 (February)
        // is decided by the term's day and hour. Before the turnover, 1865 shifts back one year:
        // 2024 gives (2024 - 1865) % 60 = 39.
        if (month < 1 || (month == 1 && this.solarDay < springTermDay)) {
            yearCyclical = (this.solarYear - 1865) % 60;
            this.isOverSpring = false;
        } else if (month != 1 || this.solarDay != springTermDay || this.solarHour >= springTermHour) {
            this.isOverSpring = true;
            // From term 2 on, 2024 gives 40.
            yearCyclical = (this.solarYear - OFF_SET_60_YEAR) % 60;
        } else {
            yearCyclical = (this.solarYear - 1865) % 60;
            this.isOverSpring = false;
        }
        // the cyclical month turns over at solar term solarMonth * 2
        Calendar monthTermCalendar = getSolarTermCalendar(this.solarYear, this.solarMonth * 2);
        monthTermCalendar.set(Calendar.SECOND, 0);
        monthTermCalendar.set(Calendar.MILLISECOND, 0);
        int termDay = monthTermCalendar.get(Calendar.DAY_OF_MONTH);
        int termHour = monthTermCalendar.get(Calendar.HOUR_OF_DAY);
        int day = this.solarDay;
        // solarMonth * 2 picks term 0 for January and term 2 for February.
        if (day < termDay || (day == termDay && this.solarHour < termHour)) {
            // February 2024 before its term gives (124 * 12 + 1 + 12) % 60 = 1501 % 60 = 1; from
            // the term on, the +13 branch gives 2.
            monthCyclical = (((this.solarYear - OFF_SET_1900) * 12) + this.solarMonth + 12) % 60;
        } else {
            monthCyclical = (((this.solarYear - OFF_SET_1900) * 12) + this.solarMonth + 13) % 60;
        }
        Calendar baseDate = Calendar.getInstance();
        baseDate.set(OFF_SET_1900, 0, 1, 0, 0, 0);
        Calendar targetDate = Calendar.getInstance();
        int targetYear = this.solarYear;
        int targetMonth = this.solarMonth;
        int targetDay = this.solarDay;
        // For lunarTime 12 (hour 23) with isZaoZi, the day index comes from the next calendar day;
        // under Calendar's default lenient mode, a day past the month's end rolls into the next
        // month.
        if (this.lunarTime == 12 && isZaoZi) {
            targetDay++;
        }
        targetDate.set(targetYear, targetMonth, targetDay);
        this.cyclicalYear = yearCyclical;
        this.cyclicalMonth = monthCyclical;
        this.cyclicalDay = (int) (LunarConverter.daysBetween(baseDate, targetDate) + 10L) % 60;
        // Must follow the cyclicalDay assignment, because getCyclicalTime reads this.cyclicalDay
        // to pick the hour stem.
        this.cyclicalTime = getCyclicalTime(this, this.lunarTime);
    }

    public int getAnimal() {
        // 2024 from term 2 on gives 2020 % 12 = 4 (DATA_ANIMALS[4], 龙); before it, 2019 % 12 = 3
        // (兔).
        if (this.isOverSpring) {
            return (this.solarYear - 4) % 12;
        }
        return (this.solarYear - 5) % 12;
    }

    public int getCyclicalDay() {
        return this.cyclicalDay;
    }

    public int getCyclicalMonth() {
        return this.cyclicalMonth;
    }

    public int getCyclicalTime() {
        return this.cyclicalTime;
    }

    public int getCyclicalYear() {
        return this.cyclicalYear;
    }

    public int getLunarDay() {
        return this.lunarDay;
    }

    public int getLunarMonth() {
        return this.lunarMonth;
    }

    public int getLunarTime() {
        return this.lunarTime;
    }

    public int getLunarYear() {
        return this.lunarYear;
    }

    public int getNaYinWuXing() {
        int i = this.cyclicalYear % 60;
        // A year index of 40 or 41 gives entry 20 of the 30-entry 纳音 table.
        return (i - (i % 2)) / 2;
    }

    public int getSolarDay() {
        return this.solarDay;
    }

    public int getSolarHour() {
        return this.solarHour;
    }

    public int getSolarMinute() {
        return this.solarMinute;
    }

    public int getSolarMonth() {
        return this.solarMonth;
    }

    public int getSolarYear() {
        return this.solarYear;
    }

    public boolean isLeapYear() {
        return this.isLeapYear;
    }

    public boolean isOverSpring() {
        return this.isOverSpring;
    }

    public void set(Calendar solar, int lunarYear, int lunarMonth, int lunarDay, int lunarTime) {
        set(solar, lunarYear, lunarMonth, lunarDay, lunarTime, true);
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "公历:%d年%d月%d日\n农历:%d年%d月%d日", Integer.valueOf(this.solarYear), Integer.valueOf(this.solarMonth + 1), Integer.valueOf(this.solarDay), Integer.valueOf(this.lunarYear), Integer.valueOf(this.lunarMonth), Integer.valueOf(this.lunarDay));
    }

    public static String getCyclicalString(Context context, int cyclica) {
        // Stem from cyclica % 10 and branch from cyclica % 12, so 40 gives stem 0 and branch 4.
        return getTianGanString(context, cyclica) + getDiZhiString(context, cyclica);
    }

    public static String getDiZhiString(Context context, int index) {
        String[] stringArray = context.getResources().getStringArray(R.array.oms_mmc_di_zhi);
        return stringArray[getDiZhiIndex(index)];
    }

    public static String getJieQiString(Context context, int jieqi) {
        String[] stringArray = context.getResources().getStringArray(R.array.oms_mmc_jieqi);
        return stringArray[jieqi];
    }

    public static int getDiZhiIndex(int i) {
        return i % 12;
    }

    @Deprecated
    public static int getCyclicalTime(Context context, Lunar lunar, int lunarTime) {
        int i;
        if (lunarTime == 12) {
            i = 0;
        } else {
            i = lunarTime;
        }
        // Same result as getCyclicalTime(Lunar, int); the Context is not used.
        return getSixtyYearCyclica((((lunar.cyclicalDay % 10) % 5) * 2) + i, i);
    }

    public static String getLunarDayString(Context context, Lunar lunar) {
        return getLunarDayString(context, lunar.lunarDay);
    }

    public static String getLunarYearString(Context context, int lunarYear) {
        // No % 60 is needed: 2024 gives 160, whose stem 160 % 10 = 0 and branch 160 % 12 = 4 match
        // those of 40.
        return getCyclicalString(context, lunarYear - OFF_SET_60_YEAR);
    }

    public static int getCyclicalYear(int year) {
        return Math.abs((year - OFF_SET_60_YEAR) % 60);
    }

    public void set(Calendar solar, int lunarYear, int lunarMonth, int lunarDay, int lunarTime, boolean isZaoZi) {
        this.solar = solar;
        this.lunarYear = lunarYear;
        this.lunarMonth = lunarMonth;
        this.lunarDay = lunarDay;
        this.lunarTime = lunarTime;
        this.isLeapYear = lunarMonth > 12;
        this.solarYear = solar.get(Calendar.YEAR);
        // 2, 5, 11 and 12 are Calendar.MONTH, DAY_OF_MONTH, HOUR_OF_DAY and MINUTE.
        this.solarMonth = this.solar.get(2);
        this.solarDay = this.solar.get(5);
        this.solarHour = this.solar.get(11);
        this.solarMinute = this.solar.get(12);
        // Runs last because it reads the solar fields and lunarTime assigned above.
        setupCyclicalData(isZaoZi);
    }

    public static int getCyclicalTime(Lunar lunar, int lunarTime) {
        if (lunarTime == 12) {
            lunarTime = 0;
        }
        // The hour stem follows from the day stem as (day % 10) % 5 * 2 + branch: a day with stem
        // 1 at lunarTime 1 gives gan 3 and zhi 1, so index 13, with stem 3 and branch 1.
        return getSixtyYearCyclica((((lunar.cyclicalDay % 10) % 5) * 2) + lunarTime, lunarTime);
    }

    public static final String[] DATA_GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    public static final String[] DATA_ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    public static final String[] DATA_ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /**
     * Solar terms in the order of SolarTermCalculator: index 0 is 小寒.
     */
    public static final String[] DATA_JIEQI = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨",
            "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降",
            "立冬", "小雪", "大雪", "冬至"};
    public static final String[] DATA_DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八",
            "初九", "初十", "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};
    public static final String[] DATA_MOTH_LUNAR = {"正月", "二月", "三月", "四月", "五月", "六月", "七月",
            "八月", "九月", "十月", "冬月", "腊月"};
    public static final String[] DATA_MOTH_LEAP = {"闰正月", "闰二月", "闰三月", "闰四月", "闰五月", "闰六月",
            "闰七月", "闰八月", "闰九月", "闰十月", "闰冬月", "闰腊月"};
    public static final String[] DATA_SHI = {"子时", "丑时", "寅时", "卯时", "辰时", "巳时", "午时", "未时",
            "申时", "酉时", "戌时", "亥时"};
    /**
     * 纳音五行, one entry per pair of cyclical indices (甲子乙丑 海中金 ...).
     */
    public static final String[] DATA_NAYIIN = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火",
            "涧下水", "城头土", "白蜡金", "杨柳木", "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "沙中金",
            "山下火", "平地木", "壁上土", "金箔金", "覆灯火", "天河水", "大驿土", "钗钏金", "桑柘木", "大溪水",
            "沙中土", "天上火", "石榴木", "大海水"};
    /**
     * Indexed by stem, ten entries in DATA_GAN order.
     */
    public static final String[] DATA_RIGANWUXING = {"木", "木", "火", "火", "土", "土", "金", "金", "水", "水"};
    /**
     * Indexed by branch, twelve entries in DATA_ZHI order.
     */
    public static final String[] DATA_RIZHIWUXING = {"水", "土", "木", "木", "土", "火", "火", "土", "金", "金", "土", "水"};

    public static String getAnimal(int index) {
        return DATA_ANIMALS[index];
    }

    public static String getAnimal(int index, LunarStrings strings) {
        // Reads the caller's LunarStrings table instead of DATA_ANIMALS, with the same index as
        // getAnimal(int).
        return strings.animals[index];
    }

    public static String getTianGanString(int cyclica) {
        return DATA_GAN[getTianGanIndex(cyclica)];
    }

    public static String getDiZhiString(int index) {
        return DATA_ZHI[getDiZhiIndex(index)];
    }

    public static String getCyclicalString(int cyclica) {
        return getTianGanString(cyclica) + getDiZhiString(cyclica);
    }

    public static String getCyclicalString(int cyclica, LunarStrings strings) {
        return strings.tianGan[getTianGanIndex(cyclica)] + strings.diZhi[getDiZhiIndex(cyclica)];
    }

    public static String getJieQiString(int jieqi, LunarStrings strings) {
        return strings.jieqi[jieqi];
    }

    public static String getLunarDayString(int day, LunarStrings strings) {
        return strings.lunarDays[day - 1];
    }

    /**
     * Months above 12 are leap months, as in getLunarMonthString(Context, int).
     */
    public static String getLunarMonthString(int month, LunarStrings strings) {
        // No range check here: month 0 reads index -1 and throws, where the Context overload
        // returns null.
        return month > 12 ? strings.leapMonths[month - 13] : strings.lunarMonths[month - 1];
    }

    public static String getLunarYearString(int lunarYear) {
        return getCyclicalString(lunarYear - OFF_SET_60_YEAR);
    }

    /**
     * 例如 “甲辰年正月初一”。
     */
    public static String getLunarDateString(Lunar lunar) {
        int month = lunar.lunarMonth;
        // Same leap-month split as getLunarMonthString; lunarDay 1..30 reads DATA_DAYS from 0.
        String monthString = month > 12 ? DATA_MOTH_LEAP[month - 13] : DATA_MOTH_LUNAR[month - 1];
        return getLunarYearString(lunar.lunarYear) + "年" + monthString + DATA_DAYS[lunar.lunarDay - 1];
    }

    public static String getNaYingWuXingFromCyclica(int cyclical) {
        int i = cyclical % 60;
        // For a non-negative cyclical the result is 0..29, covering the 30 DATA_NAYIIN entries.
        return DATA_NAYIIN[(i - (i % 2)) / 2];
    }

    public static String getNaYingWuXingFromCyclica(int cyclical, LunarStrings strings) {
        int i = cyclical % 60;
        // Same pairing, applied to the caller's nayin table.
        return strings.nayin[(i - (i % 2)) / 2];
    }
}
