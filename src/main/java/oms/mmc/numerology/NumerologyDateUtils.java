package oms.mmc.numerology;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 出生日期的公历写法。
 */
public final class NumerologyDateUtils {

    private NumerologyDateUtils() {
    }

    /**
     * 例如 “1990年1月1日 08:30”，不知时辰时只写日期。
     */
    public static String formatBirthDate(Context context, Calendar birthday, boolean withHour) {
        String pattern = withHour ? "yyyy年M月d日 HH:mm" : "yyyy年M月d日";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(birthday.getTime());
    }
}
