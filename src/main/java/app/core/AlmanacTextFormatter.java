/*
 * Turns one AlmanacData object into display strings for an almanac screen, using a stateless
 * singleton. Each method reads fields directly, stacks parts with newlines for vertical layout, or
 * splits '#'-delimited fields into items. Most text goes through SimplifiedToTraditional.convert.
 * Labels and arrays come from ResourceUtils, and the drawable lookup uses AppContextHolder's
 * context. Methods share no state, so they can be called in any order.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.common.R;
import com.wz.platform.common.bean.AlmanacData;

import java.util.ArrayList;
import java.util.List;

/**
 * 黄历文本格式化工具
 *
 */
@StabilityInferred(parameters = 1)
public final class AlmanacTextFormatter {
    
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final AlmanacTextFormatter INSTANCE = new AlmanacTextFormatter();
    
    private AlmanacTextFormatter() {}
    
    /**
     * 获取生肖图片资源ID
     */
    public int getAnimalImageRes(boolean isRed, int animalIndex) {
        try {
            // For example, isRed true with animalIndex 3 looks up "almanac_animal_red_3".
            String prefix = isRed ? "almanac_animal_red_" : "almanac_animal_green_";
            String resName = prefix + animalIndex;
            Context context = AppContextHolder.Companion.getInstance().getContext();
            // getIdentifier returns 0 for an unknown name rather than throwing, so a missing
            // drawable yields 0, not the fallback below.
            return context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
        } catch (Exception e) {
            // Used only when the lookup throws, for example when no context is available.
            return R.drawable.almanac_animal_red_0;
        }
    }
    
    /**
     * 获取年、月、日干支及时辰（天干\n地支）文本列表
     */
    public List<String> getCyclicalLines(AlmanacData almanacData) {
        // Hour stem and branch are stacked on two lines and, unlike the other three entries, are
        // not converted.
        String time = almanacData.shichenGan + "\n" + almanacData.shichenZhi;
        return kotlin.collections.CollectionsKt.listOf(
            SimplifiedToTraditional.convert(almanacData.cyclicalYearStr),
            SimplifiedToTraditional.convert(almanacData.cyclicalMonthStr),
            SimplifiedToTraditional.convert(kotlin.text.StringsKt.replace(almanacData.cyclicalDayStr, "#", "", false)),
            time
        );
    }
    
    /**
     * 获取所有时辰文本列表（12个时辰，竖排格式：天干\n地支\n\n吉凶）
     */
    public List<String> getShichenLines(AlmanacData almanacData) {
        List<String> times = new ArrayList<>(12);
        // Always reads exactly 12 entries, so each of the three arrays needs at least 12 elements
        // or indexing throws.
        for (int i = 0; i < 12; i++) {
            // Each entry reads stem, newline, branch, blank line, then the luck text.
            String shichen = almanacData.shiChenGanArray[i] + "\n" + 
                           almanacData.shiChenZhiArray[i] + "\n\n" + 
                           almanacData.shiChenJiXiongArray[i];
            times.add(shichen);
        }
        return times;
    }
    
    /**
     * 获取吉神信息文本列表
     */
    public List<String> getLuckyGodLines(AlmanacData almanacData) {
        List<String> infos = new ArrayList<>();
        
        var caishen = ResourceUtils.getString(com.wz.platform.tools.R.string.huangli_today_jishen_caishen) + almanacData.caishenfwStr;
        var xishen = ResourceUtils.getString(com.wz.platform.tools.R.string.huangli_today_jishen_xishenshen) + almanacData.xishenfwStr;
        var guishen = ResourceUtils.getString(com.wz.platform.tools.R.string.huangli_today_jishen_guishen) + almanacData.guishenfwStr;
        var shengmen = ResourceUtils.getString(com.wz.platform.tools.R.string.huangli_today_jishen_sheng_men) + almanacData.shengmenfwStr;

        // Conversion runs after concatenation, so both the label and the direction are converted;
        // entries keep this order.
        infos.add(SimplifiedToTraditional.convert(caishen));
        infos.add(SimplifiedToTraditional.convert(xishen));
        infos.add(SimplifiedToTraditional.convert(guishen));
        infos.add(SimplifiedToTraditional.convert(shengmen));
        
        return infos;
    }
    
    /**
     * 获取幸运生肖文本（三个生肖，以空格分隔）
     */
    public String getLuckyZodiacText(AlmanacData almanacData) {
        var zodiacString = ResourceUtils.getStringArray(R.array.huangli_shengxiao);
        // luckyzodiac needs three valid indices into the zodiac array, joined as "A B C".
        return zodiacString[almanacData.luckyzodiac[0]] + " " + 
               zodiacString[almanacData.luckyzodiac[1]] + " " + 
               zodiacString[almanacData.luckyzodiac[2]];
    }
    
    /**
     * 获取胎神文本列表
     */
    public List<String> getTaishenLines(AlmanacData almanacData) {
        // Kotlin split with limit 0 has no limit and keeps empty pieces, so "a##b" gives "a", "",
        // "b", and an empty string gives one empty item.
        Iterable<String> parts = kotlin.text.StringsKt.split(
            almanacData.taishen,
            new String[]{"#"},
            false,
            0
        );
        // The size is only a capacity hint: the exact count for collections, otherwise 10.
        List<String> lines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            lines.add(SimplifiedToTraditional.convert(part));
        }
        return lines;
    }
    
    /**
     * 获取煞、岁信息文本
     */
    public List<String> getAnimalFortuneLines(AlmanacData almanacData) {
        List<String> fortune = new ArrayList<>();
        // Builds a single vertical string, with "煞" on top, the two fields in between and "岁" at
        // the bottom.
        String line = "煞\n" + almanacData.animalfwStr + "\n" + almanacData.animalnsStr + "\n岁";
        fortune.add(line);
        return fortune;
    }
    
    /**
     * 获取宜忌事项列表
     * @param isYi true 为宜，false 为忌
     */
    public List<String> getYiJiItems(AlmanacData almanacData, boolean isYi) {
        // The chosen field is turned into text with toString and then split on '#' like the
        // taishen field.
        var data = isYi ? almanacData.yidata.toString() : almanacData.jidata.toString();
        Iterable<String> items = kotlin.text.StringsKt.split(data, new String[]{"#"}, false, 0);
        List<String> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        for (String item : items) {
            String text;
            // Four-character items are broken into two lines of two, so "ABCD" becomes "AB\nCD";
            // other lengths stay on one line.
            if (item.length() == 4) {
                var part1 = item.substring(0, 2);
                var part2 = item.substring(2);
                text = SimplifiedToTraditional.convert(part1 + "\n" + part2);
            } else {
                text = SimplifiedToTraditional.convert(item);
            }
            result.add(text);
        }
        return result;
    }
}
