/*
 * Builds the CompassDataModel for a ring compass, selected by a yun index for which only cases 0
 * to 9 carry data. buildModel assembles six CompassSingleLevelData levels in list order: string
 * arrays from resources, a fixed ring of 24 light marker bitmaps, a ring of 24 labels, and a ring
 * of 24 deep marker bitmaps. The label and deep rings are rotations of one base sequence, both
 * chosen by the same index. The center carries a bitmap and the yun name. Every call re-reads
 * resources and decodes bitmaps anew; nothing is cached on the singleton.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.entity.CompassDataModel;
import com.wz.platform.compass.modules.smart.entity.CompassSingleLevelData;

import java.util.Iterator;
import java.util.List;

@StabilityInferred(parameters = 1)
public final class TianxingModelBuilder {
    /**
     * Stateless singleton; the private constructor keeps INSTANCE the only instance.
     */
    public static final TianxingModelBuilder INSTANCE = new TianxingModelBuilder();

    private TianxingModelBuilder() {
    }

    /**
     * Looks up the yun name by index in the ersi_tianxing_yun_items array, which is read fresh on
     * each call. Any index outside 0..length-1, such as -1, gives an empty string, and buildModel
     * then shows that at the center.
     */
    private final String getYunName(int yunIndex) {
        String[] strArr = ResourceUtils.getStringArray(R.array.ersi_tianxing_yun_items);

        if (yunIndex >= 0 && yunIndex < strArr.length) {
            return strArr[yunIndex];
        }
        return "";
    }

    /**
     * Returns 24 light marker bitmaps in a fixed order that does not depend on the yun index. Only
     * four drawables are decoded, and each slot holds a shared reference to one of them, so
     * recycling one bitmap affects every slot that points to it. The sequence equals the table
     * loadDeepBitmaps uses for yunIndex 5 and 6, with light drawables in place of deep ones.
     */
    private List<Bitmap> loadLightBitmaps() {
        Bitmap[] bitmaps = new Bitmap[24];
        Resources resources = AppContextHolder.Companion.getInstance().getContext().getResources();
        BitmapFactory.Options options;
        (options = new BitmapFactory.Options()).outWidth = ResourceUtils.dp(10);
        options.outHeight = ResourceUtils.dp(10);
        Bitmap xiong = BitmapFactory.decodeResource(resources, R.drawable.compass_tianxing_light_xiong, options);
        Bitmap ping = BitmapFactory.decodeResource(resources, R.drawable.compass_tianxing_light_ping, options);
        Bitmap ji = BitmapFactory.decodeResource(resources, R.drawable.compass_tianxing_light_ji, options);
        // Slots are filled by position rather than in decode order, and ji, ping and xiong each
        // repeat across many positions.
        bitmaps[0] = ji;
        bitmaps[1] = ping;
        bitmaps[2] = xiong;
        Bitmap daji = BitmapFactory.decodeResource(resources, R.drawable.compass_tianxing_light_daji, options);
        bitmaps[3] = daji;
        bitmaps[4] = ji;
        bitmaps[5] = xiong;
        bitmaps[6] = ping;
        bitmaps[7] = ping;
        bitmaps[8] = xiong;
        bitmaps[9] = ji;
        bitmaps[10] = ji;
        bitmaps[11] = ji;
        bitmaps[12] = ping;
        bitmaps[13] = ji;
        bitmaps[14] = xiong;
        bitmaps[15] = ping;
        bitmaps[16] = ping;
        bitmaps[17] = xiong;
        bitmaps[18] = daji;
        bitmaps[19] = ji;
        bitmaps[20] = xiong;
        bitmaps[21] = ji;
        bitmaps[22] = daji;
        bitmaps[23] = ji;

        return kotlin.collections.CollectionsKt.listOf(bitmaps);
    }

    /**
     * Returns the 24 labels in an order chosen by yunIndex. Every case is the declared sequence,
     * baodian through tiangang, rotated left to begin at a fixed offset: 0 starts at longlou
     * (offset 12), 1 at jiangjun (21), 2 at baogai (6), 3 and 4 at longchi (3), 5 and 6 at dizuo
     * (15), 7 at fengge (18), 8 at huagai (9) and 9 at baodian (0). All 24 strings are resolved
     * before the switch, even when the index falls through to the empty list.
     */
    private List<String> getLabels(int yunIndex) {
        String baodian = ResourceUtils.getString(R.string.compass_ersitianxing_baodian);
        String jinzhi = ResourceUtils.getString(R.string.compass_ersitianxing_jinzhi);
        String yanlie = ResourceUtils.getString(R.string.compass_ersitianxing_yanlie);
        String longchi = ResourceUtils.getString(R.string.compass_ersitianxing_longchi);
        String dinian = ResourceUtils.getString(R.string.compass_ersitianxing_dinian);
        String tiansha = ResourceUtils.getString(R.string.compass_ersitianxing_tiansha);
        String baogai = ResourceUtils.getString(R.string.compass_ersitianxing_baogai);
        String yuyin = ResourceUtils.getString(R.string.compass_ersitianxing_yuyin);
        String jiesha = ResourceUtils.getString(R.string.compass_ersitianxing_jiesha);
        String huagai = ResourceUtils.getString(R.string.compass_ersitianxing_huagai);
        String zhifu = ResourceUtils.getString(R.string.compass_ersitianxing_zhifu);
        String disha = ResourceUtils.getString(R.string.compass_ersitianxing_disha);
        String longlou = ResourceUtils.getString(R.string.compass_ersitianxing_longlou);
        String yuye = ResourceUtils.getString(R.string.compass_ersitianxing_yuye);
        String bawu = ResourceUtils.getString(R.string.compass_ersitianxing_bawu);
        String dizuo = ResourceUtils.getString(R.string.compass_ersitianxing_dizuo);
        String luanjia = ResourceUtils.getString(R.string.compass_ersitianxing_luanjia);
        String tiandiao = ResourceUtils.getString(R.string.compass_ersitianxing_tiandiao);
        String fengge = ResourceUtils.getString(R.string.compass_ersitianxing_fengge);
        String jinbo = ResourceUtils.getString(R.string.compass_ersitianxing_jinbo);
        String guijie = ResourceUtils.getString(R.string.compass_ersitianxing_guijie);
        String jiangjun = ResourceUtils.getString(R.string.compass_ersitianxing_jiangjun);
        String gongcao = ResourceUtils.getString(R.string.compass_ersitianxing_gongcao);
        String tiangang = ResourceUtils.getString(R.string.compass_ersitianxing_tiangang);
        // Cases 3/4 and 5/6 each share one ordering. loadDeepBitmaps uses the same offset per
        // case, so position i of the label ring and position i of the deep bitmap ring stay
        // paired; changing one table without the other breaks that pairing.
        switch (yunIndex) {
            case 0:
                return kotlin.collections.CollectionsKt.listOf(new String[]{longlou, yuye, bawu, dizuo, luanjia, tiandiao, fengge, jinbo, guijie, jiangjun, gongcao, tiangang,
                        baodian, jinzhi, yanlie, longchi, dinian, tiansha, baogai, yuyin, jiesha, huagai, zhifu, disha});

            case 1:
                return kotlin.collections.CollectionsKt.listOf(new String[]{jiangjun, gongcao, tiangang, baodian, jinzhi, yanlie, longchi, dinian, tiansha, baogai, yuyin, jiesha, huagai,
                        zhifu, disha, longlou, yuye, bawu, dizuo, luanjia, tiandiao, fengge, jinbo, guijie});

            case 2:
                return kotlin.collections.CollectionsKt.listOf(new String[]{baogai, yuyin, jiesha, huagai, zhifu, disha, longlou, yuye, bawu, dizuo, luanjia, tiandiao, fengge, jinbo, guijie,
                        jiangjun, gongcao, tiangang, baodian, jinzhi, yanlie, longchi, dinian, tiansha});

            case 3:
            case 4:
                return kotlin.collections.CollectionsKt.listOf(new String[]{longchi, dinian, tiansha, baogai, yuyin, jiesha, huagai, zhifu, disha, longlou, yuye, bawu, dizuo, luanjia,
                        tiandiao, fengge, jinbo, guijie, jiangjun, gongcao, tiangang, baodian, jinzhi, yanlie});

            case 5:
            case 6:
                return kotlin.collections.CollectionsKt.listOf(
                        new String[]{dizuo, luanjia, tiandiao, fengge, jinbo, guijie, jiangjun, gongcao, tiangang, baodian, jinzhi, yanlie, longchi, dinian, tiansha,
                                baogai, yuyin, jiesha, huagai, zhifu, disha, longlou, yuye, bawu});

            case 7:
                return kotlin.collections.CollectionsKt.listOf(
                        new String[]{fengge, jinbo, guijie, jiangjun, gongcao, tiangang, baodian, jinzhi, yanlie, longchi, dinian, tiansha, baogai, yuyin, jiesha,
                                huagai, zhifu, disha, longlou, yuye, bawu, dizuo, luanjia, tiandiao});

            case 8:
                return kotlin.collections.CollectionsKt.listOf(
                        new String[]{huagai, zhifu, disha, longlou, yuye, bawu, dizuo, luanjia, tiandiao, fengge, jinbo, guijie, jiangjun, gongcao, tiangang, baodian,
                                jinzhi, yanlie, longchi, dinian, tiansha, baogai, yuyin, jiesha});

            case 9:
                return kotlin.collections.CollectionsKt.listOf(
                        new String[]{baodian, jinzhi, yanlie, longchi, dinian, tiansha, baogai, yuyin, jiesha, huagai, zhifu, disha, longlou, yuye, bawu, dizuo,
                                luanjia, tiandiao, fengge, jinbo, guijie, jiangjun, gongcao, tiangang});

        }
        // Any index other than 0 to 9 yields an empty list, so this level of the model has no
        // entries.
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Returns the 24 deep marker bitmaps for yunIndex. Case 9 is the base table, and every other
     * case is that table rotated by the same offset getLabels uses. For example, case 0 starts at
     * base position 12 (ji, daji, ji, ...), matching longlou at offset 12 in the labels. All four
     * drawables are decoded on every call, even for an index that returns the empty list.
     */
    private List<Bitmap> loadDeepBitmaps(int yunIndex) {
        Resources resources = AppContextHolder.Companion.getInstance().getContext().getResources();

        Bitmap xiong = BitmapFactory.decodeResource(resources, R.drawable.compass_tianxing_deep_xiong);
        Bitmap ping = BitmapFactory.decodeResource(resources, R.drawable.compass_tianxing_deep_ping);
        Bitmap ji = BitmapFactory.decodeResource(resources, R.drawable.compass_tianxing_deep_ji);
        Bitmap daji = BitmapFactory.decodeResource(resources, R.drawable.compass_tianxing_deep_daji);
        switch (yunIndex) {
            case 0:

                return kotlin.collections.CollectionsKt.listOf(
                        new Bitmap[]{ji, daji, ji, ji, ping, xiong, daji, ji, xiong, ping, ping, xiong, ji, ji, ji, ping, ji, xiong, ping, ping, xiong, daji, ji, xiong});
            case 1:
                return kotlin.collections.CollectionsKt.listOf(
                        new Bitmap[]{ping, ping, xiong, ji, ji, ji, ping, ji, xiong, ping, ping, xiong, daji, ji, xiong, ji, daji, ji, ji, ping, xiong, daji, ji, xiong});
            case 2:
                return kotlin.collections.CollectionsKt.listOf(
                        new Bitmap[]{ping, ping, xiong, daji, ji, xiong, ji, daji, ji, ji, ping, xiong, daji, ji, xiong, ping, ping, xiong, ji, ji, ji, ping, ji, xiong});
            case 3:
            case 4:
                return kotlin.collections.CollectionsKt.listOf(
                        new Bitmap[]{ping, ji, xiong, ping, ping, xiong, daji, ji, xiong, ji, daji, ji, ji, ping, xiong, daji, ji, xiong, ping, ping, xiong, ji, ji, ji});
            case 5:
            case 6:
                return kotlin.collections.CollectionsKt.listOf(
                        new Bitmap[]{ji, ping, xiong, daji, ji, xiong, ping, ping, xiong, ji, ji, ji, ping, ji, xiong, ping, ping, xiong, daji, ji, xiong, ji, daji, ji});
            case 7:
                return kotlin.collections.CollectionsKt.listOf(
                        new Bitmap[]{daji, ji, xiong, ping, ping, xiong, ji, ji, ji, ping, ji, xiong, ping, ping, xiong, daji, ji, xiong, ji, daji, ji, ji, ping, xiong});
            case 8:
                return kotlin.collections.CollectionsKt.listOf(
                        new Bitmap[]{daji, ji, xiong, ji, daji, ji, ji, ping, xiong, daji, ji, xiong, ping, ping, xiong, ji, ji, ji, ping, ji, xiong, ping, ping, xiong});
            case 9:
                return kotlin.collections.CollectionsKt.listOf(
                        new Bitmap[]{ji, ji, ji, ping, ji, xiong, ping, ping, xiong, daji, ji, xiong, ji, daji, ji, ji, ping, xiong, daji, ji, xiong, ping, ping, xiong});
        }
        // Indices outside 0 to 9 give an empty deep ring.
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Assembles the model for yunIndex, passing the levels in the order data0 to data5.
     * lvGuaTextColor is the text color of most levels, but data3 swaps roles: it uses that color
     * as its constructor color and draws its text in the light #FEEAD2. Only data5 passes false as
     * the last constructor argument. An out-of-range index still returns a model, but with empty
     * label and deep rings and an empty center string.
     */
    public final CompassDataModel buildModel(int yunIndex) {
        int lvGuaTextColor = Color.parseColor("#8C5005");
        int lvGuaLineColor = Color.parseColor("#AD6D1D");
        CompassSingleLevelData data0 = new CompassSingleLevelData(kotlin.collections.ArraysKt.toList(ResourceUtils.getStringArray(R.array.dimu_gua_array)), 0.0f,
                Color.parseColor("#FAD4A5"), true);
        data0.setTextColor(lvGuaTextColor);
        data0.setPadding(ResourceUtils.dp(5));
        data0.setTextSize(ResourceUtils.sp(9.0f));

        // The light ring has 24 entries regardless of yunIndex and sets no text style.
        CompassSingleLevelData data1 = new CompassSingleLevelData(loadLightBitmaps(), 0.0f, Color.parseColor("#973220"), true);
        data1.setPadding(ResourceUtils.dp(4));

        CompassSingleLevelData data2 = new CompassSingleLevelData(
                kotlin.collections.ArraysKt.toList(ResourceUtils.getStringArray(R.array.ersitianxing_level_data)), 0.0f, Color.parseColor("#FEEAD2"), true);
        data2.setTextColor(lvGuaTextColor);
        data2.setTextSize(ResourceUtils.sp(10.0f));
        data2.setPadding(ResourceUtils.dp(5));

        CompassSingleLevelData data3 = new CompassSingleLevelData(kotlin.collections.ArraysKt.toList(ResourceUtils.getStringArray(R.array.xunlong_level_1)), 0.0f,
                lvGuaTextColor, true);
        data3.setTextColor(Color.parseColor("#FEEAD2"));
        data3.setTextSize(ResourceUtils.sp(14.0f));
        data3.setPadding(ResourceUtils.dp(6));
        data3.setBold(true);

        // data4 and data5 are built from the same yunIndex, which keeps each label aligned with
        // its deep bitmap position by position.
        CompassSingleLevelData data4 = new CompassSingleLevelData(getLabels(yunIndex), 0.0f, Color.parseColor("#FAD4A5"), true);
        data4.setTextColor(lvGuaTextColor);
        data4.setTextSize(ResourceUtils.sp(11.0f));
        data4.setPadding(ResourceUtils.dp(6));

        CompassSingleLevelData data5 = new CompassSingleLevelData(loadDeepBitmaps(yunIndex), 0.0f, Color.parseColor("#FEEAD2"), false);
        data5.setPadding(ResourceUtils.dp(3));

        // The center bitmap is decoded anew on every call.
        Bitmap center = BitmapFactory.decodeResource(AppContextHolder.Companion.getInstance().getContext().getResources(), R.drawable.compass_ersitianxing_center);
        List<CompassSingleLevelData> levels = kotlin.collections.CollectionsKt.listOf(new CompassSingleLevelData[]{data0, data1, data2, data3, data4, data5});
        // Each level in this list gets the shared line color; a new level must be added to the
        // list to receive it.
        Iterator iterator = levels.iterator();

        while (iterator.hasNext()) {
            CompassSingleLevelData level = (CompassSingleLevelData) iterator.next();
            level.setLineColor(lvGuaLineColor);
        }

        CompassDataModel model = new CompassDataModel(center, levels);
        // The center text is the yun name; an out-of-range index leaves it empty.
        model.setCenterStr(this.getYunName(yunIndex));
        model.setCenterTextSize(ResourceUtils.sp(14.0f));
        model.setCenterTextColor(Color.parseColor("#FCE0BC"));
        return model;
    }
}
