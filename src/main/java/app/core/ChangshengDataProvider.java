/*
 * Builds the rings for a compass face: the twelve changsheng names arranged for one element
 * pattern and direction, plus a center label naming that pattern. buildCompassData calls
 * buildChangshengPair, then stacks seven CompassSingleLevelData rings from the center outward,
 * with the arranged names on the sixth. It sets the pair's label as the model's center text. All
 * strings and arrays are read from resources at call time. getZuoXiangList separately returns the
 * changsheng_zuo_xiang string array.
 */
package app.core;

import android.graphics.Color;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.entity.CompassDataModel;
import com.wz.platform.compass.modules.smart.entity.CompassSingleLevelData;

import java.util.List;

import kotlin.Pair;

/**
 * 长生十二宫数据提供者
 *
 * 提供长生十二宫的名称，按五行局、顺逆排列
 */
@StabilityInferred(parameters = 1)
public final class ChangshengDataProvider {
    /**
     * Single shared instance; the private constructor keeps all callers on it.
     */
    public static final ChangshengDataProvider INSTANCE = new ChangshengDataProvider();

    private ChangshengDataProvider() {}

    /**
     * 构建长生十二宫数据对。
     *
     * @param isShun  true=顺行，false=逆行
     * @param natalIndex  局的索引
     * @return Pair(centerLabel, data12)  centerLabel 为「五行局\n十二长生」，data12 为排列好的12个长生名称
     */
    private Pair<String, List<String>> buildChangshengPair(boolean isShun, int natalIndex) {
        // The twelve names are read again on each call, and every list below uses each of them
        // exactly once.
        String changshengTai   = ResourceUtils.getString(R.string.compass_changsheng_tai);
        String changshengYang = ResourceUtils.getString(R.string.compass_changsheng_yang);
        String changshengChang = ResourceUtils.getString(R.string.compass_changsheng_changsheng);
        String changshengMuYu = ResourceUtils.getString(R.string.compass_changsheng_muyu);
        String changshengGuanDai = ResourceUtils.getString(R.string.compass_changsheng_guandai);
        String changshengLinGuan = ResourceUtils.getString(R.string.compass_changsheng_linguan);
        String changshengDiWang = ResourceUtils.getString(R.string.compass_changsheng_diwang);
        String changshengShuai = ResourceUtils.getString(R.string.compass_changsheng_shuai);
        String changshengBing = ResourceUtils.getString(R.string.compass_changsheng_bing);
        String changshengSi = ResourceUtils.getString(R.string.compass_changsheng_si);
        String changshengMu = ResourceUtils.getString(R.string.compass_changsheng_mu);
        String changshengJue = ResourceUtils.getString(R.string.compass_changsheng_jue);
        kotlin.collections.CollectionsKt.emptyList();

        List<String> data12;
        String label;

        // For 0 to 23, indices group by value mod 8: remainders 0–1 give fire, 2–3 wood and 4–5
        // water. Everything else, including 6–7, 14–15, 22–23, negatives and anything above 23,
        // falls to the default metal branch. For example, natalIndex 10 selects wood and
        // natalIndex 24 selects metal.
        switch (natalIndex) {
            case 0:
            case 1:
            case 8:
            case 9:
            case 16:
            case 17:
                // 火局
                label = isShun ? "丙阳火局" : "丁阴火局";
                // The forward order runs the cycle Tai, Yang, Chang, MuYu, GuanDai, LinGuan,
                // DiWang, Shuai, Bing, Si, Mu, Jue from its first entry; here the backward list is
                // that same cycle exactly reversed, starting at Jue.
                data12 = isShun
                        ? kotlin.collections.CollectionsKt.listOf(new String[]{changshengTai, changshengYang, changshengChang, changshengMuYu, changshengGuanDai, changshengLinGuan, changshengDiWang, changshengShuai, changshengBing, changshengSi, changshengMu, changshengJue})
                        : kotlin.collections.CollectionsKt.listOf(new String[]{changshengJue, changshengMu, changshengSi, changshengBing, changshengShuai, changshengDiWang, changshengLinGuan, changshengGuanDai, changshengMuYu, changshengChang, changshengYang, changshengTai});
                break;
            case 2:
            case 3:
            case 10:
            case 11:
            case 18:
            case 19:
                // 木局
                label = isShun ? "甲阳木局" : "乙阴木局";
                // This is the same forward cycle started three places later, at MuYu. The backward
                // list walks the cycle in reverse starting from Bing, so it is not simply the
                // forward list reversed.
                data12 = isShun ? kotlin.collections.CollectionsKt.listOf(new String[]{changshengMuYu, changshengGuanDai, changshengLinGuan, changshengDiWang, changshengShuai, changshengBing, changshengSi, changshengMu, changshengJue, changshengTai, changshengYang, changshengChang})
                        : kotlin.collections.CollectionsKt.listOf(new String[]{changshengBing, changshengShuai, changshengDiWang, changshengLinGuan, changshengGuanDai, changshengMuYu, changshengChang, changshengYang, changshengTai, changshengJue, changshengMu, changshengSi});
                break;
            case 4:
            case 5:
            case 12:
            case 13:
            case 20:
            case 21:
                // 水局
                label = isShun ? "壬阳水局" : "癸阴水局";
                // Forward starts at DiWang and backward at LinGuan; they keep the same cyclic
                // order and its reverse.
                data12 = isShun ? kotlin.collections.CollectionsKt.listOf(new String[]{changshengDiWang, changshengShuai, changshengBing, changshengSi, changshengMu, changshengJue, changshengTai, changshengYang, changshengChang, changshengMuYu, changshengGuanDai, changshengLinGuan})
                        : kotlin.collections.CollectionsKt.listOf(new String[]{changshengLinGuan, changshengGuanDai, changshengMuYu, changshengChang, changshengYang, changshengTai, changshengJue, changshengMu, changshengSi, changshengBing, changshengShuai, changshengDiWang});
                break;
            // Forward starts at Si and backward at Chang.
            default:
                // 金局
                label = isShun ? "庚阳金局" : "辛阴金局";
                data12 = isShun ? kotlin.collections.CollectionsKt.listOf(new String[]{changshengSi, changshengMu, changshengJue, changshengTai, changshengYang, changshengChang, changshengMuYu, changshengGuanDai, changshengLinGuan, changshengDiWang, changshengShuai, changshengBing})
                        : kotlin.collections.CollectionsKt.listOf(new String[]{changshengChang, changshengYang, changshengTai, changshengJue, changshengMu, changshengSi, changshengBing, changshengShuai, changshengDiWang, changshengLinGuan, changshengGuanDai, changshengMuYu});
                break;
        }

        // The newline splits the center text into two lines; for example, natalIndex 2 with isShun
        // false gives 乙阴木局 and then 十二长生.
        return new Pair<>(label + "\n十二长生", data12);
    }

    /**
     * 构建完整的长生十二宫指南针数据模型。
     *
     * @param isShun    true=顺行，false=逆行
     * @param natalIndex 局的索引
     */
    public CompassDataModel buildCompassData(boolean isShun, int natalIndex) {
        // Index 0 is the innermost ring and index 6 the outermost, and the list built from this
        // array keeps that order.
        CompassSingleLevelData[] levels = new CompassSingleLevelData[7];

        Pair<String, List<String>> pair = buildChangshengPair(isShun, natalIndex);

        // These colors are parsed on every call and shared across several rings.
        int yellow = Color.parseColor("#AD6D1D");
        int lightRed = Color.parseColor("#FAD4A5");
        int darkRed = Color.parseColor("#784403");
        int pink = Color.parseColor("#FDE3C3");
        int red = Color.parseColor("#973220");
        int gray = Color.parseColor("#8C5005");
        int highlight = Color.parseColor("#FEEAD2");

        // 第1层：最内侧圆心
        levels[0] = new CompassSingleLevelData(true, ResourceUtils.dpToPx(45), red);

        // 第2层：内侧
        CompassSingleLevelData twentyLuLevel = new CompassSingleLevelData(kotlin.collections.ArraysKt.toList(ResourceUtils.getStringArray(R.array.changcheng_level_inner)), 15f, red, false);
        // This inner text ring reads changcheng_level_inner and puts 15f in the same argument slot
        // whose value sets the offset of rings 3 to 5.
        levels[1] = twentyLuLevel;
        twentyLuLevel.setTextColor(lightRed);
        twentyLuLevel.setTextSize(ResourceUtils.dpToPxFloat(10f));
        twentyLuLevel.setPadding(ResourceUtils.dpToPx(4));

        // 第3-5层：同一组数据，以不同偏移角度叠加
        CompassSingleLevelData level3 = new CompassSingleLevelData(
                kotlin.collections.ArraysKt.toList(ResourceUtils.getStringArray(R.array.xunlong_level_1)),
                0f, pink, true);
        // Rings 3 to 5 load the same xunlong_level_1 array three separate times; they differ in
        // offset (0f, -7.5f, 7.5f), fill color and text color.
        level3.setLineColor(yellow);
        level3.setTextColor(darkRed);
        level3.setPadding(ResourceUtils.dpToPx(5));
        levels[2] = level3;

        CompassSingleLevelData level4 = new CompassSingleLevelData(
                kotlin.collections.ArraysKt.toList(ResourceUtils.getStringArray(R.array.xunlong_level_1)),
                -7.5f, gray, true);
        level4.setLineColor(yellow);
        level4.setTextColor(pink);
        level4.setPadding(ResourceUtils.dpToPx(5));
        levels[3] = level4;

        CompassSingleLevelData level5 = new CompassSingleLevelData(
                kotlin.collections.ArraysKt.toList(ResourceUtils.getStringArray(R.array.xunlong_level_1)),
                7.5f, lightRed, true);
        level5.setLineColor(yellow);
        // Of the three copies, only this one overrides text size, and it gets the widest padding:
        // 8 dp against 5.
        level5.setTextSize(ResourceUtils.dpToPxFloat(13f));
        level5.setTextColor(darkRed);
        level5.setPadding(ResourceUtils.dpToPx(8));
        levels[4] = level5;

        // 第6层：十二长生层
        CompassSingleLevelData outerLevel = new CompassSingleLevelData(pair.getSecond(), 0f, highlight, true);
        // This labeled ring shows pair.getSecond(), the twelve names in the order chosen by
        // natalIndex and isShun.
        outerLevel.setTextColor(yellow);
        outerLevel.setLineColor(yellow);
        outerLevel.setTextSize(ResourceUtils.dpToPxFloat(14f));
        levels[5] = outerLevel;

        // 第7层：最外侧圆环
        CompassSingleLevelData outerRing = new CompassSingleLevelData(true, ResourceUtils.dpToPx(10), Color.parseColor("#FDE1BF"));
        levels[6] = outerRing;

        // The first constructor argument is left null, and the rings are passed innermost first.
        CompassDataModel model = new CompassDataModel(null, kotlin.collections.CollectionsKt.listOf(levels));
        // 使用自定义中心字符串(五行局信息)：如「乙阴木局」
        model.setCenterStr(pair.getFirst());
        model.setCenterTextSize(ResourceUtils.dpToPxFloat(14f));
        model.setCenterTextColor(Color.parseColor("#FCE0BC"));
        return model;

    }

    /** 返回十二长生的坐向列表。 */
    public List<String> getZuoXiangList() {
        // Reads through AppContextHolder's context rather than ResourceUtils, fetching the array
        // again on each call.
        String[] arr = AppContextHolder.companion.getInstance().getContext().getResources().getStringArray(R.array.changsheng_zuo_xiang);
        // asList wraps the array without copying, so the returned list is fixed-size.
        return kotlin.collections.ArraysKt.asList(arr);
    }
}
