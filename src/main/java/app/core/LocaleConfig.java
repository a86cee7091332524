package app.core;

import android.content.Context;

import java.util.Locale;

/**
 * The user's language/region as an index: 0 zh_cn, 1 zh_hk, 2 zh_tw, 3 ms_my, 4 zh_sg, 5 in_id,
 * 6 other. Worked out from the app's locale by getRegionCode/getLanguage.
 */
public final class LocaleConfig {
    private static final String[] CODES = {"zh_cn", "zh_hk", "zh_tw", "ms_my", "zh_sg", "in_id", "other"};

    public static int language = 0;
    public static int regionFlag = 0;

    private LocaleConfig() {
    }

    public static int getRegionCode(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String code = (locale.getLanguage() + "_" + locale.getCountry()).toLowerCase(Locale.ROOT).replace("id_id", "in_id");
        int index = 6;
        for (int i = 0; i < CODES.length - 1; i++) {
            if (CODES[i].equals(code)) {
                index = i;
            }
        }
        if (index == 6 && "zh".equals(locale.getLanguage())) {
            index = "Hant".equals(locale.getScript()) ? 1 : 0;
        }
        language = index;
        regionFlag = index;
        return index;
    }

    /** The language code sent to the servers as "lang". */
    public static String getLanguage(Context context) {
        return CODES[getRegionCode(context)];
    }
}
