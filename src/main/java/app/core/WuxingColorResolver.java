/*
 * Maps one Chinese character to a color resource id. The character can be any of the five elements
 * or any stem or branch listed with one of them. When nothing matches, the caller's fallback is
 * returned unchanged.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.R;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class WuxingColorResolver {
    public static final WuxingColorResolver INSTANCE = new WuxingColorResolver();

    private WuxingColorResolver() {
    }

    public final int resolveWuxingColor(String elementChar, int fallbackColor) {
        // A null argument throws, and the message names the parameter "str".
        Intrinsics.checkNotNullParameter(elementChar, "str");
        int colorRes = fallbackColor;
        // Matching is exact string equality, so input with more than one character, such as "木火",
        // matches no group. For example, "寅" gives the 50B983 resource.
        if (kotlin.collections.CollectionsKt.listOf(new String[]{"木", "甲", "乙", "寅", "卯"}).contains(elementChar)) {
            colorRes = R.color.community_color_50B983;
        } else if (kotlin.collections.CollectionsKt.listOf(new String[]{"火", "丙", "丁", "巳", "午"}).contains(elementChar)) {
            colorRes = R.color.community_color_F24A3E;
        } else if (kotlin.collections.CollectionsKt.listOf(new String[]{"土", "戊", "己", "辰", "戌", "丑", "未"}).contains(elementChar)) {
            colorRes = R.color.community_color_946E3C;
        } else if (kotlin.collections.CollectionsKt.listOf(new String[]{"金", "庚", "辛", "申", "酉"}).contains(elementChar)) {
            colorRes = R.color.community_color_F59B26;
        } else if (kotlin.collections.CollectionsKt.listOf(new String[]{"水", "壬", "癸", "亥", "子"}).contains(elementChar)) {
            colorRes = R.color.community_color_528EF3;
        }
        return colorRes;
    }
}
