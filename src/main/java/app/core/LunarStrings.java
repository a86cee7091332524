package app.core;

import android.content.Context;
import android.content.res.Resources;

import oms.mmc.R;

/**
 * The localized name tables that Lunar's formatting methods take, read once from resources.
 */
public class LunarStrings {
    public final String[] tianGan;
    public final String[] diZhi;
    public final String[] animals;
    public final String[] jieqi;
    public final String[] lunarDays;
    public final String[] lunarMonths;
    public final String[] leapMonths;
    public final String[] nayin;

    public LunarStrings(Context context) {
        Resources resources = context.getResources();
        tianGan = resources.getStringArray(R.array.oms_mmc_tian_gan);
        diZhi = resources.getStringArray(R.array.oms_mmc_di_zhi);
        animals = resources.getStringArray(R.array.oms_mmc_animals);
        jieqi = resources.getStringArray(R.array.oms_mmc_jieqi);
        lunarDays = resources.getStringArray(R.array.oms_mmc_lunar_day);
        lunarMonths = resources.getStringArray(R.array.oms_mmc_lunar_month);
        leapMonths = resources.getStringArray(R.array.oms_mmc_leap_month);
        nayin = resources.getStringArray(R.array.oms_mmc_nayin_wuxing);
    }
}
