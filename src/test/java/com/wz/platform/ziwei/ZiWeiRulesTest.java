package com.wz.platform.ziwei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.LunarMonthUtil;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZiWeiRulesTest {
    /** Lunar-month bounds (month fortune): the first lunar month of 2026 starts on 17 Feb; 13 wraps to 1; the next months follow their new moons. */
    @Test
    public void lunarMonthBounds() {
        assertEquals("2026-2-17~2026-3-18", LunarMonthUtil.buildMonthRange(1, 2026, false).toString());
        assertEquals("2.17~3.18", LunarMonthUtil.buildMonthRange(1, 2026, true).toString());
        assertEquals(LunarMonthUtil.buildMonthRange(1, 2026, false).toString(), LunarMonthUtil.buildMonthRange(13, 2026, false).toString());
        assertEquals(Arrays.asList("20260319", "20260417", "20260517"),
                LunarMonthUtil.listNextMonths(10, new GregorianCalendar(2026, Calendar.FEBRUARY, 20)));
        assertEquals(0, LunarMonthUtil.listNextMonths(13, new GregorianCalendar(2026, Calendar.FEBRUARY, 20)).size());
    }

    /** A da yun entry's label: its age range, then its gan zhi and the 运 tip. */
    @Test
    public void daYunLabelEndsWithTheTip() {
        assertEquals("3-12\n甲子运", new com.velviria.ziwei.professionalpanlib.bean.ZiWeiDaYunBean("3-12", "甲子", "命宫", java.util.Collections.emptyList()).getShowStr());
    }
}
