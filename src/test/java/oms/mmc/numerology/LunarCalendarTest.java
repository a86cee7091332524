package oms.mmc.numerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.huangli.core.HuangLiFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.TimeZone;

import core.SolarTermCalculator;

/**
 * The calendar library on known dates: Chinese New Year, leap months, solar terms and one day's
 * almanac.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LunarCalendarTest {

    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    private static Calendar date(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, 0, 0);
        return calendar;
    }

    @Test
    public void lunarConversion() {
        // Chinese New Year 2024-02-10 (甲辰) and 2023-01-22 (癸卯); 2023 has a leap 2nd month.
        Lunar lunar = LunarConverter.solarToLunar(date(2024, 2, 10, 10));
        assertEquals("2024/1/1", lunar.getLunarYear() + "/" + lunar.getLunarMonth() + "/" + lunar.getLunarDay());
        assertEquals("甲辰", Lunar.getCyclicalString(lunar.getCyclicalYear()));
        assertEquals("丙寅", Lunar.getCyclicalString(lunar.getCyclicalMonth()));
        assertEquals("甲辰", Lunar.getCyclicalString(lunar.getCyclicalDay()));
        assertEquals("己巳", Lunar.getCyclicalString(lunar.getCyclicalTime()));
        assertEquals(2, LunarConverter.getLeapMonth(2023));
        assertEquals(14, LunarConverter.solarToLunar(date(2023, 3, 22, 12)).getLunarMonth());
        Calendar newYear = LunarConverter.lunarToSolar(2023, 1, 1);
        assertEquals(22, newYear.get(Calendar.DAY_OF_MONTH));
        // Before 立春 (2024-02-04 16:27) the year pillar is still 癸卯.
        assertEquals("癸卯", Lunar.getCyclicalString(LunarConverter.solarToLunar(date(2024, 2, 4, 10)).getCyclicalYear()));
    }

    @Test
    public void solarTerms() {
        // 立春 2024-02-04 16:27, 冬至 2021-12-21 23:59, 春分 2023-03-21 05:24 (Beijing time).
        Calendar lichun = SolarTermCalculator.calendarOf(2024, 2);
        assertEquals(4, lichun.get(Calendar.DAY_OF_MONTH));
        assertEquals(16, lichun.get(Calendar.HOUR_OF_DAY));
        Calendar dongzhi = SolarTermCalculator.calendarOf(2021, 23);
        assertEquals(21, dongzhi.get(Calendar.DAY_OF_MONTH));
        assertEquals(23, dongzhi.get(Calendar.HOUR_OF_DAY));
        assertEquals(21, Lunar.getSolarTermDay(2023, 5));
    }

    @Test
    public void almanac() {
        HuangLi day = HuangLiFactory.getInstance(0, null).create(date(2024, 2, 10, 12), HuangLiFactory.c());
        // 春节 2024: 满日, 氐宿, 金匮 (黄道), 冲狗煞南.
        assertEquals(2, day.jianchu);
        assertEquals(2, day.xingxiu);
        assertEquals(4, day.xingshen);
        assertEquals(10, day.animalzc);
        assertTrue(day.yidata.toString().startsWith("嫁娶#开光"));
        assertEquals("春节", day.festivalList.get(0).name);
        assertEquals(HuangLiFactory.YI_EXT.SILI,
                HuangLiFactory.getInstance(0, null).create(date(2024, 3, 19, 12), HuangLiFactory.c()).yidataExt);
    }
}
