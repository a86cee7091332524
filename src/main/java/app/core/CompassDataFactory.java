/*
 * Produces the data for a layered compass dial. createDataModel decodes a centre image and a
 * pointer image and stacks five ring descriptions in order: a plain base ring, 24 alternating tip
 * images, labels from the xunlong_level_1 array, twelve star labels chosen by zuo, and twelve
 * arrow images. It then sets the pointer's start angle from zuo. Resources come from the context
 * held by AppContextHolder and from ResourceUtils. Every call decodes its bitmaps again instead of
 * reusing earlier ones, and getLevelLabels is a separate helper over the same string array.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.entity.CompassDataModel;
import com.wz.platform.compass.modules.smart.entity.CompassSingleLevelData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 1)

public final class CompassDataFactory {
    /**
     * Single shared instance; the class holds no state, so each call builds fresh lists.
     */
    public static final CompassDataFactory INSTANCE = new CompassDataFactory();

    private CompassDataFactory() {
    }

    /**
     * Each case returns twelve labels with pojun in every third slot and the other eight names
     * once each. The first pojun slot is (zuo / 2) % 3, so zuo 8 puts pojun at 1, 4, 7 and 10.
     * Cases 0 and 1 hold those eight names in opposite circular order, and any zuo outside 0 to 23
     * gets the list for 0.
     */
    public final List<String> getXunlongLabels(int zuo) {
        String pojun = ResourceUtils.getString(R.string.compass_xunlong_pojun);
        String zuofu = ResourceUtils.getString(R.string.compass_xunlong_zuofu);
        String wenqu = ResourceUtils.getString(R.string.compass_xunlong_wenqu);
        String jumen = ResourceUtils.getString(R.string.compass_xunlong_jumen);
        String lucun = ResourceUtils.getString(R.string.compass_xunlong_lucun);
        String youbi = ResourceUtils.getString(R.string.compass_xunlong_youbi);
        String lianzhen = ResourceUtils.getString(R.string.compass_xunlong_lianzhen);
        String wuqu = ResourceUtils.getString(R.string.compass_xunlong_wuqu);
        String tanlang = ResourceUtils.getString(R.string.compass_xunlong_tanlang);
        List<String> list = switch (zuo) {
            case 0 -> CollectionsKt.listOf(pojun, zuofu, wenqu, pojun, jumen, lucun, pojun, youbi, lianzhen, pojun, wuqu, tanlang);
            case 1 -> CollectionsKt.listOf(pojun, tanlang, wuqu, pojun, lianzhen, youbi, pojun, lucun, jumen, pojun, wenqu, zuofu);
            case 2 -> CollectionsKt.listOf(tanlang, pojun, zuofu, wenqu, pojun, jumen, lucun, pojun, youbi, lianzhen, pojun, wuqu);
            case 3 -> CollectionsKt.listOf(zuofu, pojun, tanlang, wuqu, pojun, lianzhen, youbi, pojun, lucun, jumen, pojun, wenqu);
            case 4 -> CollectionsKt.listOf(wuqu, tanlang, pojun, zuofu, wenqu, pojun, jumen, lucun, pojun, youbi, lianzhen, pojun);
            case 5 -> CollectionsKt.listOf(wenqu, zuofu, pojun, tanlang, wuqu, pojun, lianzhen, youbi, pojun, lucun, jumen, pojun);
            case 6 -> CollectionsKt.listOf(pojun, wuqu, tanlang, pojun, zuofu, wenqu, pojun, jumen, lucun, pojun, youbi, lianzhen);
            case 7 -> CollectionsKt.listOf(pojun, wenqu, zuofu, pojun, tanlang, wuqu, pojun, lianzhen, youbi, pojun, lucun, jumen);
            case 8 -> CollectionsKt.listOf(lianzhen, pojun, wuqu, tanlang, pojun, zuofu, wenqu, pojun, jumen, lucun, pojun, youbi);
            case 9 -> CollectionsKt.listOf(jumen, pojun, wenqu, zuofu, pojun, tanlang, wuqu, pojun, lianzhen, youbi, pojun, lucun);
            case 10 -> CollectionsKt.listOf(youbi, lianzhen, pojun, wuqu, tanlang, pojun, zuofu, wenqu, pojun, jumen, lucun, pojun);
            case 11 -> CollectionsKt.listOf(lucun, jumen, pojun, wenqu, zuofu, pojun, tanlang, wuqu, pojun, lianzhen, youbi, pojun);
            case 12 -> CollectionsKt.listOf(pojun, youbi, lianzhen, pojun, wuqu, tanlang, pojun, zuofu, wenqu, pojun, jumen, lucun);
            case 13 -> CollectionsKt.listOf(pojun, lucun, jumen, pojun, wenqu, zuofu, pojun, tanlang, wuqu, pojun, lianzhen, youbi);
            case 14 -> CollectionsKt.listOf(lucun, pojun, youbi, lianzhen, pojun, wuqu, tanlang, pojun, zuofu, wenqu, pojun, jumen);
            case 15 -> CollectionsKt.listOf(youbi, pojun, lucun, jumen, pojun, wenqu, zuofu, pojun, tanlang, wuqu, pojun, lianzhen);
            case 16 -> CollectionsKt.listOf(jumen, lucun, pojun, youbi, lianzhen, pojun, wuqu, tanlang, pojun, zuofu, wenqu, pojun);
            case 17 -> CollectionsKt.listOf(lianzhen, youbi, pojun, lucun, jumen, pojun, wenqu, zuofu, pojun, tanlang, wuqu, pojun);
            case 18 -> CollectionsKt.listOf(pojun, jumen, lucun, pojun, youbi, lianzhen, pojun, wuqu, tanlang, pojun, zuofu, wenqu);
            case 19 -> CollectionsKt.listOf(pojun, lianzhen, youbi, pojun, lucun, jumen, pojun, wenqu, zuofu, pojun, tanlang, wuqu);
            case 20 -> CollectionsKt.listOf(wenqu, pojun, jumen, lucun, pojun, youbi, lianzhen, pojun, wuqu, tanlang, pojun, zuofu);
            case 21 -> CollectionsKt.listOf(wuqu, pojun, lianzhen, youbi, pojun, lucun, jumen, pojun, wenqu, zuofu, pojun, tanlang);
            case 22 -> CollectionsKt.listOf(zuofu, wenqu, pojun, jumen, lucun, pojun, youbi, lianzhen, pojun, wuqu, tanlang, pojun);
            case 23 -> CollectionsKt.listOf(tanlang, wuqu, pojun, lianzhen, youbi, pojun, lucun, jumen, pojun, wenqu, zuofu, pojun);
            default -> CollectionsKt.listOf(pojun, zuofu, wenqu, pojun, jumen, lucun, pojun, youbi, lianzhen, pojun, wuqu, tanlang);
        };
        return list;
    }

    /**
     * Decodes the arrow image once and adds that same Bitmap object twelve times, so recycling or
     * changing one entry affects all twelve.
     */
    public final List<Bitmap> getArrowBitmaps() {
        Context ctx = AppContextHolder.Companion.getInstance().getContext();
        Resources res = ctx.getResources();
        Bitmap arrowBitmap = BitmapFactory.decodeResource(res, R.drawable.compass_xunlong_arrow);
        ArrayList<Bitmap> result = new ArrayList<>(12);
        for (int i = 0; i < 12; i++) {
            result.add(arrowBitmap);
        }
        return result;
    }

    /**
     * Fills a five-slot array whose index order becomes the ring order in the list given to
     * CompassDataModel.
     */
    public final CompassDataModel createDataModel(int zuo) {
        AppContextHolder.Companion companion = AppContextHolder.Companion;
        Resources res = companion.getInstance().getContext().getResources();
        Bitmap panBitmap = BitmapFactory.decodeResource(res, R.drawable.compass_xunlong_pan_center);
        CompassSingleLevelData[] levels = new CompassSingleLevelData[5];

        CompassSingleLevelData base = new CompassSingleLevelData(
                true,
                ResourceUtils.dpToPx(10),
                Color.parseColor("#F4C890"));
        levels[0] = base;

        List<Bitmap> tipList = getTipBitmaps();
        int dayunColor = ResourceUtils.getColor(R.color.fslp_table_dayun_item_click_color);
        // Takes the 24 alternating images from getTipBitmaps and shares its colour with the star
        // ring at index 3.
        CompassSingleLevelData tip = new CompassSingleLevelData(tipList, 0f, dayunColor, true);
        tip.setLineColor(Color.parseColor("#AD6D1D"));
        tip.setPadding(ResourceUtils.dpToPx(4));
        levels[1] = tip;

        String[] levelLabels = ResourceUtils.getStringArray(R.array.xunlong_level_1);
        List<String> labelsList = kotlin.collections.ArraysKt.toList(levelLabels);
        // Text labels from xunlong_level_1; the number of entries here also sets the pointer angle
        // step at the end.
        CompassSingleLevelData labels = new CompassSingleLevelData(labelsList, 0f, Color.parseColor("#784403"), true);
        labels.setLineColor(Color.parseColor("#AD6D1D"));
        labels.setTextColor(Color.parseColor("#FEEAD2"));
        labels.setTextSize(ResourceUtils.spToPx(15f));
        levels[2] = labels;

        List<String> xunlongLabels = getXunlongLabels(zuo);
        // Twelve star labels chosen by zuo, given an offset of 7.5, while the arrow ring gets
        // -7.5.
        CompassSingleLevelData xunlong = new CompassSingleLevelData(xunlongLabels, 7.5f, dayunColor, true);
        xunlong.setTextColor(Color.parseColor("#784403"));
        xunlong.setLineColor(Color.parseColor("#AD6D1D"));
        levels[3] = xunlong;

        CompassSingleLevelData arrows = new CompassSingleLevelData(getArrowBitmaps(), -7.5f, Color.parseColor("#F4C890"), false);
        arrows.setPadding(0);
        levels[4] = arrows;

        List<CompassSingleLevelData> data = CollectionsKt.listOf(levels);
        CompassDataModel model = new CompassDataModel(panBitmap, data);
        model.setPointBmp(BitmapFactory.decodeResource(companion.getInstance().getContext().getResources(), R.drawable.compass_xunlong_point));
        // The angle is zuo times 360 divided by the entry count of the xunlong_level_1 ring; with
        // 24 entries, zuo 3 gives 3 × 15 = 45 degrees. The division is in float, so counts that
        // don't divide 360 give fractional steps. Unlike the star labels, a zuo outside 0 to 23
        // still changes this angle.
        model.setPointStartAngel(zuo * (360f / labels.getItems().size()));
        return model;
    }

    /**
     * Appends the compass_xinggua_xunlong_rushou string to each entry of xunlong_level_1 and keeps
     * their order, so entries A and B give A plus suffix and B plus suffix. It reads the array
     * through the context's Resources directly rather than ResourceUtils.
     */
    public final List<String> getLevelLabels() {
        AppContextHolder.Companion companion = AppContextHolder.Companion;
        Context app = companion.getInstance().getContext();
        Resources res = app.getResources();
        String[] numbers = res.getStringArray(R.array.xunlong_level_1);
        String rushou = res.getString(R.string.compass_xinggua_xunlong_rushou);
        Iterable<String> listIt = kotlin.collections.ArraysKt.asList(numbers);
        // The capacity hint is the array's size, since the list from asList is a Collection.
        ArrayList<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listIt, 10));
        Iterator<String> iterator = listIt.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            destination.add(item + rushou);
        }
        return destination;
    }

    /**
     * Even indices get the fill image and odd ones the stroke image, so slot 0 is fill, 1 stroke,
     * 2 fill, through 23. Only two Bitmap objects are decoded, each shared by twelve slots.
     */
    public final List<Bitmap> getTipBitmaps() {
        Context ctx = AppContextHolder.Companion.getInstance().getContext();
        Resources res = ctx.getResources();
        Bitmap stroke = BitmapFactory.decodeResource(res, R.drawable.compass_xunlong_tip_stroke);
        Bitmap fill = BitmapFactory.decodeResource(res, R.drawable.compass_xunlong_tip_fill);
        ArrayList<Bitmap> result = new ArrayList<>(24);
        for (int i = 0; i < 24; i++) {
            if (i % 2 == 0) {
                result.add(fill);
            } else {
                result.add(stroke);
            }
        }
        return result;
    }
}
