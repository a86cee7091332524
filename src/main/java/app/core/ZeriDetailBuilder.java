/*
 * Fills a map of detail entries and styled text lines for one almanac day. Each put method builds
 * a title and a description from string resources and AlmanacData, then stores them under a fixed
 * key, replacing any earlier entry with that key. Each append method adds a label and a colored
 * value to a SpannableBuilder and returns the same builder, so calls can be chained. setScoreIcon
 * picks a drawable from AlmanacScorer's day score and returns that score.
 */
package app.core;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.collection.ArrayMap;

import com.wz.platform.common.bean.AlmanacData;
import com.wz.platform.huangli.R;
import com.wz.platform.huangli.bean.ResultData;
import com.wz.platform.huangli.bean.ZeriDetailItemData;

public class ZeriDetailBuilder {

    /**
     * data.animalzc indexes the animal array, so it must be within its bounds. The animal name
     * fills two placeholders, and xiangchongStr is used only when isZeri is false.
     */
    public static void putXiangchongDetail(Context ctx, AlmanacData data, String xiangchongStr, boolean isZeri, ArrayMap<String, ZeriDetailItemData> detail) {
        String title = ctx.getString(R.string.alc_almanac_zeri_chong_title);
        String desc;
        String[] animals = ctx.getResources().getStringArray(oms.mmc.R.array.oms_mmc_animals);
        String animal = animals[data.animalzc];
        if (isZeri) {
            desc = ctx.getString(R.string.alc_almanac_zeri_chong_content2, animal, animal);
        } else {
            desc = ctx.getString(R.string.alc_almanac_zeri_chong_content, animal, animal, xiangchongStr);
        }
        detail.put("xiangchong", new ZeriDetailItemData(title, desc));
    }

    public static void putFangweiDetail(boolean isZeri, Context ctx, AlmanacData data, ArrayMap<String, ZeriDetailItemData> detail) {
        // isZeri only chooses the title; the description takes the five direction strings in a
        // fixed order.
        String title = ctx.getString(isZeri ? R.string.alc_almanac_zeri_fangwei_title : R.string.alc_almanac_zeshi_fangwei_title);
        String desc = ctx.getString(R.string.alc_almanac_zeri_fangwei_content, 
                data.caishenfwStr, data.shengmenfwStr, data.yinguishenfwStr, data.guishenfwStr, data.xishenfwStr);
        detail.put("fangwei", new ZeriDetailItemData(title, desc));
    }

    public static void putJishiDetail(boolean isZeri, Context ctx, AlmanacData data, ArrayMap<String, ZeriDetailItemData> detail) {
        String title = ctx.getString(isZeri ? R.string.alc_almanac_zeri_jishi_title : R.string.alc_almanac_zeshi_jishi_title);
        StringBuilder jishi = new StringBuilder();
        int[] shichenxiongji = data.shichenxiongji;
        // Each hour whose flag is 1 adds one phrase built from the same index in two string
        // arrays, so both arrays must be at least as long as shichenxiongji. Example: flags [1, 0,
        // 1] give "A、", then "A、C、", and the last pass turns this into "A、C。".
        for (int i = 0, len = shichenxiongji.length; i < len; i++) {
            if (shichenxiongji[i] == 1) {
                String[] sizhi = ctx.getResources().getStringArray(oms.mmc.R.array.oms_mmc_di_zhi);
                String[] sizhi1 = ctx.getResources().getStringArray(R.array.alc_almanac_zeri_jishi_to_dizhi);
                jishi.append(ctx.getString(R.string.alc_almanac_zeri_jishi_content, sizhi[i], sizhi1[i]));
                jishi.append("、");
            }

            // on the last hour, swap the trailing separator for a full stop
            int index = jishi.length() - 1;
            // index > 0 needs at least two characters, so with no flagged hours the text stays
            // empty and gets no full stop. This check runs on the last pass even when that hour is
            // not flagged.
            if (i == len - 1 && index > 0) {
                if ("、".equals(String.valueOf(jishi.charAt(index)))) {
                    jishi.deleteCharAt(index);
                }
                jishi.append("。");
            }
        }
        detail.put("jishi", new ZeriDetailItemData(title, jishi.toString()));
    }

    public static void putLiyueDetail(Context ctx, ResultData.Item alcItem, ArrayMap<String, ZeriDetailItemData> detail) {
        // Only a list of exactly two items is used, and only its first item; otherwise the map is
        // left unchanged. ctx is not read.
        if (alcItem.detail != null && alcItem.detail.size() == 2) {
            detail.put("liyue", new ZeriDetailItemData(alcItem.detail.get(0).title, alcItem.detail.get(0).description));
        }
    }

    public static SpannableBuilder appendLunarDate(Context ctx, AlmanacData data, SpannableBuilder title) {
        title.append(ctx.getString(oms.mmc.bcpage.R.string.oms_mmc_date_lunar) + "：");
        // Spaces are removed from the day's cyclical text before formatting, and one color span
        // covers the whole value after the label.
        title.appendWithSpan(data.lunarMonthStr + data.lunarDayStr + " " + ctx.getString(R.string.alc_yueli_gz, data.cyclicalYearStr, data.cyclicalMonthStr, HashStringUtils.removeSpaces(data.cyclicalDayStr)),
                new ForegroundColorSpan(ctx.getResources().getColor(R.color.almanac_huangli_zeri_text_desc_color)));
        return title;
    }

    public static SpannableBuilder appendSolarDate(Context ctx, AlmanacData data, SpannableBuilder title) {
        title.append(ctx.getString(oms.mmc.R.string.oms_mmc_date_solar) + "：");
        // solarMonth is printed plus one, so 0 prints as "1"; the numbers become strings before
        // formatting.
        title.appendWithSpan(ctx.getString(R.string.alc_date_format_ymdh_text, data.solarYear + "", (data.solarMonth + 1) + "", data.solarDay + "", data.weekCNStr),
                new ForegroundColorSpan(ctx.getResources().getColor(R.color.almanac_huangli_zeri_text_desc_color)));
        return title;
    }

    public static SpannableBuilder appendStarInfo(Context ctx, ResultData.Item alcItem, SpannableBuilder title2) {
        // Appends three label and value pairs separated by four spaces, each value in the same
        // description color.
        title2.append("星神：").appendWithSpan(alcItem.xing_chen,
                new ForegroundColorSpan(ctx.getResources().getColor(R.color.almanac_huangli_zeri_text_desc_color)))
                .append("    ").append("十二神：").appendWithSpan(alcItem.jian_chu,
                        new ForegroundColorSpan(ctx.getResources().getColor(R.color.almanac_huangli_zeri_text_desc_color)))
                .append("    ").append("二十八宿：").appendWithSpan(alcItem.xing_xiu,
                        new ForegroundColorSpan(ctx.getResources().getColor(R.color.almanac_huangli_zeri_text_desc_color)));
        return title2;
    }

    public static int setScoreIcon(ImageView ivScore, AlmanacData data, String jianchu) {
        int score = AlmanacScorer.getDayScore(data, jianchu);
        // A negative score hides the view. A score of 0, 1 to 20, or above 20 picks one of three
        // drawables, so 20 gets the zj image and 21 the sj one. Only the negative branch touches
        // visibility.
        if (score < 0) {
            ivScore.setVisibility(View.GONE);
        } else if (score == 0) {
            ivScore.setImageResource(R.drawable.almanac_zeri_score_xj);
        } else if (score > 20) {
            ivScore.setImageResource(R.drawable.almanac_zeri_score_sj);
        } else {
            ivScore.setImageResource(R.drawable.almanac_zeri_score_zj);
        }
        return score;
    }
}
