package com.wz.platform.tools;

import static org.junit.Assert.assertEquals;

import app.core.AlmanacQuery;
import com.velviria.feast.core.Feast;
import com.wz.platform.common.bean.AlmanacData;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsRulesTest {

    private static Map<String, String> dates(List<AlmanacData> days, boolean terms) {
        Map<String, String> out = new HashMap<>();
        for (AlmanacData d : days) {
            String date = d.solarYear + "-" + (d.solarMonth + 1) + "-" + d.solarDay;
            if (terms) out.put(d.jieQiName, date);
            else for (Feast f : d.festivalList) out.put(f.name, date);
        }
        return out;
    }

    @Test
    public void festivalDatesOf2025() {
        Calendar start = Calendar.getInstance();
        start.set(2025, Calendar.JANUARY, 1, 12, 0, 0);
        Map<String, String> traditional = dates(AlmanacQuery.INSTANCE.getFestivalsTypeTwo(start, 365), false);
        assertEquals("2025-1-29", traditional.get("春节"));
        assertEquals("2025-5-31", traditional.get("端午节"));
        assertEquals("2025-10-6", traditional.get("中秋节"));
        assertEquals(null, traditional.get("元旦节"));
        Map<String, String> terms = dates(AlmanacQuery.INSTANCE.getSolarTermDays(start, 365), true);
        assertEquals("2025-4-4", terms.get("清明"));
        assertEquals("2025-12-21", terms.get("冬至"));
        Map<String, String> births = dates(AlmanacQuery.INSTANCE.getFestivalsTypeThreeFour(start, 365), false);
        assertEquals("2025-5-5", births.get("释迦牟尼佛圣诞"));
        assertEquals("2025-2-6", births.get("玉皇上帝圣诞"));
    }
}
