/*
 * Turns a single-character string into a color resource id. Both public lookups fall back to the
 * paid theme color when nothing matches.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.R;

@StabilityInferred(parameters = 1)
public final class WuXingColors {
    public static final WuXingColors INSTANCE = new WuXingColors();

    private WuXingColors() {
        super();
    }

    public static int resolveColorWithDefault(WuXingColors receiver, String str, int defaultRes, int mask, Object bridge) {
        // If bit 2 of mask is set, defaultRes is replaced with the paid theme color. Both getters
        // pass mask 2, so the 0 they pass as the default is never used.
        if ((mask & 2) != 0) {
            defaultRes = R.color.base_theme_color_paid;
        }
        return receiver.resolveColor(str, defaultRes);
    }

    public final int getPillarColor(String zhuStr) {
        return WuXingColors.resolveColorWithDefault(this, zhuStr, 0, 2, null);
    }

    public final int getWuXingColor(String wuXing) {
        return WuXingColors.resolveColorWithDefault(this, wuXing, 0, 2, null);
    }

    // Maps an element, heavenly stem or earthly branch to its element color.
    public final int resolveColor(String str, int defaultRes) {
        // The lists are checked in order and the first match wins; each list is rebuilt on every
        // call. Example: "寅" returns the wood color, while null or any unlisted string returns
        // defaultRes unchanged.
        if (kotlin.collections.CollectionsKt.listOf(new String[]{"木", "甲", "乙", "寅", "卯"}).contains(str)) {
            defaultRes = R.color.base_wuxing_color_wood;
        } else if (kotlin.collections.CollectionsKt.listOf(new String[]{"火", "丙", "丁", "巳", "午"}).contains(str)) {
            defaultRes = R.color.base_wuxing_color_fire;
        } else if (kotlin.collections.CollectionsKt.listOf(new String[]{"土", "戊", "己", "辰", "戌", "丑", "未"}).contains(str)) {
            defaultRes = R.color.base_wuxing_color_earth;
        } else if (kotlin.collections.CollectionsKt.listOf(new String[]{"金", "庚", "辛", "申", "酉"}).contains(str)) {
            defaultRes = R.color.base_wuxing_color_gold;
        } else if (kotlin.collections.CollectionsKt.listOf(new String[]{"水", "壬", "癸", "亥", "子"}).contains(str)) {
            defaultRes = R.color.base_wuxing_color_water;
        }
        return defaultRes;
    }
}
