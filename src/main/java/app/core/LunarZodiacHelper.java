/*
 * Converts an epoch-millisecond instant to Chinese lunar data using the numerology library. It
 * produces the four cyclical stem-branch pillars, the zodiac animal name and a drawable for that
 * animal. Each method builds its own Calendar in the device's default time zone and converts it
 * independently, so no state is shared between calls.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.archive.R;

import java.util.Calendar;
import java.util.List;

import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lunar calendar
 */
@StabilityInferred(parameters = 1)
public final class LunarZodiacHelper {
    /**
     * Stateless singleton, reached through INSTANCE.
     */
    public static final LunarZodiacHelper INSTANCE = new LunarZodiacHelper();

    private LunarZodiacHelper() {
    }

    // Lunar date
    public final String getGanZhiText(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        Lunar lunar = LunarConverter.solarToLunar(calendar);
        // Joins the cyclical strings for year, month, day and hour with commas, in that order.
        return Lunar.getCyclicalString(lunar.getCyclicalYear())
                + "," + Lunar.getCyclicalString(lunar.getCyclicalMonth())
                + "," + Lunar.getCyclicalString(lunar.getCyclicalDay())
                + "," + Lunar.getCyclicalString(lunar.getCyclicalTime());
    }

    // Zodiac animal
    public final String getZodiacAnimal(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        Lunar lunar = LunarConverter.solarToLunar(calendar);

        int animal = lunar.getAnimal();
        String value = Lunar.getAnimal(animal);
        // Throws if the library returns null for the animal name.
        Intrinsics.checkNotNullExpressionValue(value, "getAnimal(...)");
        return value;
    }

    // Zodiac icon resource
    public final int getZodiacIconRes(long millis) {
        // The list position is the animal index returned by Lunar.getAnimal, so index 0 maps to
        // icon_0.
        List<Integer> icons = kotlin.collections.CollectionsKt.listOf(new Integer[]{
                R.drawable.archive_shengxiao_icon_0,
                R.drawable.archive_shengxiao_icon_1,
                R.drawable.archive_shengxiao_icon_2,
                R.drawable.archive_shengxiao_icon_3,
                R.drawable.archive_shengxiao_icon_4,
                R.drawable.archive_shengxiao_icon_5,
                R.drawable.archive_shengxiao_icon_6,
                R.drawable.archive_shengxiao_icon_7,
                R.drawable.archive_shengxiao_icon_8,
                R.drawable.archive_shengxiao_icon_9,
                R.drawable.archive_shengxiao_icon_10,
                R.drawable.archive_shengxiao_icon_11
        });

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);

        Lunar lunar = LunarConverter.solarToLunar(calendar);
        int animalIndex = lunar.getAnimal();

        // An out-of-range index falls back to the first icon instead of throwing.
        if (animalIndex >= 0 && animalIndex < icons.size()) {
            return icons.get(animalIndex);
        }

        return R.drawable.archive_shengxiao_icon_0;
    }
}
