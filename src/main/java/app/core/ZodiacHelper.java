/*
 * Turns birthday strings in yyyyMMddHHmmss form into display text: a lunar date, a Gregorian date
 * and time, and a zodiac animal name. Each path parses with a new SimpleDateFormat in
 * Locale.CHINA. It then hands the instant to LunarDateFormatter, to a second formatter, or to
 * LunarConverter and Lunar. lunarDate and formatDateTime return an empty string for empty input
 * and let parse errors escape unchecked through rethrow. animalOf instead logs the error and
 * returns an empty string.
 */
package app.core;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import oms.mmc.numerology.Lunar;
import com.velviria.bountycommunity.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import oms.mmc.numerology.LunarConverter;

@StabilityInferred(parameters = 0)
public final class ZodiacHelper {
    public static final int $stable = 8;
    public static final ZodiacHelper instance = new ZodiacHelper();
    private static final String[] animals = new String[]{"鼠", "牛", "虎", "兔", "龍", "蛇", "馬", "羊", "猴", "雞", "狗", "豬"};

    private ZodiacHelper() {
    }

    /**
     * A new formatter is made per call because SimpleDateFormat keeps mutable state that must not
     * be shared between threads.
     */
    private final SimpleDateFormat newFormatter() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    }

    private final String animalOf(String birthday) {
        long ts;
        SimpleDateFormat df = newFormatter();
        try {
            // A string that does not parse leaves ts at 0, and the method then returns an empty
            // string instead of an animal.
            ts = df.parse(birthday).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            ts = 0;
        }
        if (ts == 0) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ts);
        String animal = Lunar.getAnimal(LunarConverter.solarToLunar(calendar).getAnimal());
        Intrinsics.checkNotNullExpressionValue(animal, "getAnimal(...)");
        return animal;
    }

    public final String formatBirthday(String birthday) {
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        String lunarTime = lunarDate(birthday);
        if (TextUtils.isEmpty(lunarTime)) {
            return "";
        }
        // The lunar text is split before its last two characters: ten characters ABCDEFGHIJ become
        // "ABCDEFGH IJ". Text of two characters or fewer gives an empty string.
        if (lunarTime.length() > 2) {
            String substring = lunarTime.substring(0, lunarTime.length() - 2);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            String substring2 = lunarTime.substring(lunarTime.length() - 2);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            return substring + " " + substring2;
        }
        return "";
    }

    public final String lunarDate(String birthday) {
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        try {
            if (TextUtils.isEmpty(birthday)) {
                return "";
            }
            SimpleDateFormat df = newFormatter();
            Date date = df.parse(birthday);
            if (date == null) {
                return "";
            }
            return LunarDateFormatter.INSTANCE.format(date.getTime());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final String formatDateTime(String birthday) {
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        try {
            if (TextUtils.isEmpty(birthday)) {
                return "";
            }
            SimpleDateFormat df = newFormatter();
            Date date = df.parse(birthday);
            if (date == null) {
                return "";
            }
            // Shows the year, then month and day without leading zeros, then a 24-hour time with a
            // two-digit hour and minute.
            SimpleDateFormat form = new SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.CHINA);
            String format = form.format(date);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final String zodiacName(String birthday) {
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        String an = animalOf(birthday);
        // A match among the twelve animal characters is swapped for the entry at the same index of
        // sheng_xiao_array, so that array is read in the same order as animals. Anything else,
        // including the empty string from a failed parse, is returned unchanged.
        int index = ArraysKt.indexOf(animals, an);
        return (index <= -1 || index > 11) ? an : ResourceUtils.getStringArray3(R.array.sheng_xiao_array)[index];
    }

    // 不经声明地重新抛出受检异常（如日期解析异常）
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }
}
