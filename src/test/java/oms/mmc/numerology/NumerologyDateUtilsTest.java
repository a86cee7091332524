package oms.mmc.numerology;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;
import org.junit.Test;

public class NumerologyDateUtilsTest {
    @Test
    public void birthDateShowsTheHourOnlyWhenKnown() {
        Calendar birthday = new GregorianCalendar(1990, Calendar.JANUARY, 1, 8, 30);
        assertEquals("1990年1月1日 08:30", NumerologyDateUtils.formatBirthDate(null, birthday, true));
        assertEquals("1990年1月1日", NumerologyDateUtils.formatBirthDate(null, birthday, false));
    }
}
