/*
 * Builds the ring data for a six-level compass dial from an integer index. A switch maps the index
 * to one of eight tables drawn from eight string resources, giving a center label, an 8-entry list
 * and a 24-entry list. model stacks these with two resource string arrays and two plain rings,
 * gives every level one line color and attaches a center bitmap decoded from resources. The single
 * INSTANCE holds no state, so each call rebuilds everything.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.entity.CompassDataModel;
import com.wz.platform.compass.modules.smart.entity.CompassSingleLevelData;

import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 1)
public final class CompassDataBuilder {
    public static final CompassDataBuilder INSTANCE = new CompassDataBuilder();
    
    private CompassDataBuilder() {
        super();
    }
    
    /**
     * 按序号返回中心卦名、八方星曜列表与二十四山星曜列表
     */
    private final Triple<String, List<String>, List<String>> jiugongData(int index) {
        // Resolved on every call, and each table below reuses these eight strings, so matching
        // entries within a list are the same object.
        String lucun = ResourceUtils.getString(R.string.compass_dimu_lucun);
        String lianzhen = ResourceUtils.getString(R.string.compass_dimu_lianzhen);
        String tanlan = ResourceUtils.getString(R.string.compass_dimu_tanlan);
        String wuqu = ResourceUtils.getString(R.string.compass_dimu_wuqu);
        String fubi = ResourceUtils.getString(R.string.compass_dimu_fubi);
        String wenqu = ResourceUtils.getString(R.string.compass_dimu_wenqu);
        String jumen = ResourceUtils.getString(R.string.compass_dimu_jumen);
        String pojun = ResourceUtils.getString(R.string.compass_dimu_pojun);
        // These empty defaults survive only for an index the switch does not list.
        List<String> directions = CollectionsKt.emptyList();
        List<String> mountains = CollectionsKt.emptyList();
        String center;
        // Indices 0 to 23 are all covered and share the eight tables; for example 1, 9, 12 and 17
        // all yield the same lists. Any other value, such as 24 or -1, falls to default, giving an
        // empty center and two empty lists.
        switch (index) {
            case 0:
            case 16:
                // In every table the 24-entry list holds the 8-entry list's first name at
                // positions 0, 1 and 8, and both lists draw only on the eight names above.
                directions = CollectionsKt.listOf(new String[]{lucun, fubi, tanlan, wuqu, lianzhen, wenqu, jumen,
                        pojun});
                mountains = CollectionsKt.listOf(new String[]{lucun, lucun, jumen, fubi, lianzhen, pojun, tanlan,
                        wenqu, lucun, wuqu, jumen, fubi, lianzhen, jumen, tanlan, wenqu, lucun, tanlan, jumen, wuqu,
                        lianzhen, pojun, tanlan, lianzhen});
                center = "\u826e\u5366";
                break;
            case 1:
            case 9:
            case 12:
            case 17:
                directions = CollectionsKt.listOf(new String[]{jumen, lianzhen, wenqu, pojun, fubi, tanlan, lucun,
                        wuqu});
                mountains = CollectionsKt.listOf(new String[]{jumen, jumen, lucun, lianzhen, fubi, wuqu, wenqu,
                        tanlan, jumen, pojun, lucun, lianzhen, fubi, lucun, wenqu, tanlan, jumen, wenqu, lucun, pojun,
                        fubi, wuqu, wenqu, fubi});
                center = "\u79bb\u5366";
                break;
            case 2:
            case 7:
            case 15:
            case 23:
                directions = CollectionsKt.listOf(new String[]{lianzhen, jumen, wuqu, tanlan, lucun, pojun, fubi,
                        wenqu});
                mountains = CollectionsKt.listOf(new String[]{lianzhen, lianzhen, fubi, jumen, lucun, wenqu, wuqu,
                        pojun, lianzhen, tanlan, fubi, jumen, lucun, fubi, wenqu, pojun, lianzhen, wuqu, fubi, tanlan,
                        lucun, wenqu, wuqu, lucun});
                center = "\u5151\u5366";
                break;
            case 3:
            case 6:
            case 11:
            case 19:
                directions = CollectionsKt.listOf(new String[]{pojun, tanlan, fubi, jumen, wenqu, lianzhen, wuqu,
                        lucun});
                mountains = CollectionsKt.listOf(new String[]{pojun, pojun, wuqu, tanlan, wenqu, lucun, fubi,
                        lianzhen, pojun, jumen, wuqu, tanlan, wenqu, wuqu, fubi, lianzhen, pojun, fubi, wuqu, jumen,
                        wenqu, lucun, fubi, wenqu});
                center = "\u9707\u5366";
                break;
            case 4:
            case 20:
                directions = CollectionsKt.listOf(new String[]{wuqu, wenqu, lianzhen, lucun, tanlan, fubi, pojun,
                        jumen});
                mountains = CollectionsKt.listOf(new String[]{wuqu, wuqu, pojun, wenqu, tanlan, jumen, lianzhen,
                        fubi, wuqu, lucun, pojun, wenqu, tanlan, pojun, lianzhen, fubi, wuqu, lianzhen, pojun, lucun,
                        tanlan, jumen, lianzhen, tanlan});
                center = "\u5764\u5366";
                break;
            case 5:
            case 13:
            case 14:
            case 21:
                directions = CollectionsKt.listOf(new String[]{fubi, lucun, pojun, wenqu, jumen, wuqu, lianzhen,
                        tanlan});
                mountains = CollectionsKt.listOf(new String[]{fubi, fubi, lianzhen, lucun, jumen, tanlan, pojun,
                        wuqu, fubi, wenqu, lianzhen, lucun, jumen, lianzhen, pojun, wuqu, fubi, pojun, lianzhen, wenqu,
                        jumen, tanlan, pojun, jumen});
                center = "\u574e\u5366";
                break;
            case 8:
            case 22:
                directions = CollectionsKt.listOf(new String[]{wenqu, wuqu, jumen, fubi, pojun, lucun, tanlan,
                        lianzhen});
                mountains = CollectionsKt.listOf(new String[]{wenqu, wenqu, tanlan, wuqu, pojun, lianzhen, jumen,
                        lucun, wenqu, fubi, tanlan, wuqu, pojun, tanlan, jumen, lucun, wenqu, jumen, tanlan, fubi,
                        pojun, lianzhen, jumen, pojun});
                center = "\u5dfd\u5366";
                break;
            case 10:
            case 18:
                directions = CollectionsKt.listOf(new String[]{tanlan, pojun, lucun, lianzhen, wuqu, jumen, wenqu,
                        fubi});
                mountains = CollectionsKt.listOf(new String[]{tanlan, tanlan, wenqu, pojun, wuqu, fubi, lucun, jumen,
                        tanlan, lianzhen, wenqu, pojun, wuqu, wenqu, lucun, jumen, tanlan, lucun, wenqu, lianzhen,
                        wuqu, fubi, lucun, wuqu});
                center = "\u4e7e\u5366";
                break;
            default:
                center = "";
                break;
        }
        return new Triple<>(center, directions, mountains);
    }
    
    public final CompassDataModel model(int index) {
        // Slots are filled as: 0 the dimu_gua_array resource, 1 the 8-entry list, 2 a 5 dp plain
        // ring, 3 the xunlong_level_1 array in bold 14 sp, 4 the 24-entry list at 12 sp, 5 an 8 dp
        // plain ring. The list keeps that order.
        CompassSingleLevelData[] levels = new CompassSingleLevelData[6];
        Triple<String, List<String>, List<String>> triple = jiugongData(index);
        // Shared by all six levels through the loop near the end; innerRing is also built with
        // this same hex value.
        int lineColor = Color.parseColor("#BF8236");
        int textColor = Color.parseColor("#8C5005");
        CompassSingleLevelData guaLevel = new CompassSingleLevelData(
                kotlin.collections.ArraysKt.toList(ResourceUtils.getStringArray(R.array.dimu_gua_array)), 0.0F,
                Color.parseColor("#FDE3C3"), true);
        levels[0] = guaLevel;
        guaLevel.setTextColor(textColor);
        guaLevel.setPadding(ResourceUtils.dp2px(6));
        // This level takes textColor as its third constructor argument and the lighter FAD4A5 as
        // its text color, the reverse of the other text levels.
        CompassSingleLevelData directionLevel = new CompassSingleLevelData(triple.getSecond(), 0.0F, textColor, true);
        levels[1] = directionLevel;
        directionLevel.setTextColor(Color.parseColor("#FAD4A5"));
        CompassSingleLevelData innerRing = new CompassSingleLevelData(true, ResourceUtils.dp2px(5),
                Color.parseColor("#BF8236"));
        CompassSingleLevelData xunlongLevel = new CompassSingleLevelData(
                kotlin.collections.ArraysKt.toList(ResourceUtils.getStringArray(R.array.xunlong_level_1)), 0.0F,
                Color.parseColor("#FAD4A5"), true);
        xunlongLevel.setTextSize(ResourceUtils.sp2px(14.0F));
        xunlongLevel.setTextColor(textColor);
        xunlongLevel.setBold(true);
        CompassSingleLevelData mountainLevel = new CompassSingleLevelData(triple.getThird(), 0.0F,
                Color.parseColor("#FEEAD2"), true);
        mountainLevel.setTextColor(textColor);
        mountainLevel.setTextSize(ResourceUtils.sp2px(12.0F));
        mountainLevel.setPadding(ResourceUtils.dp2px(7));
        CompassSingleLevelData outerRing = new CompassSingleLevelData(true, ResourceUtils.dp2px(8),
                Color.parseColor("#FDE1BF"));
        // Decoded anew on each call using the context AppContextHolder supplies.
        Bitmap bitmap = BitmapFactory.decodeResource(
                AppContextHolder.Companion.getInstance().getContext().getResources(), R.drawable.compass_dimu_center);
        // All six slots are filled here, before the array becomes the list below.
        levels[2] = innerRing;
        levels[3] = xunlongLevel;
        levels[4] = mountainLevel;
        levels[5] = outerRing;
        List<CompassSingleLevelData> list = CollectionsKt.listOf(levels);
        Iterator<CompassSingleLevelData> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Sets each level's line color after construction, so the constructors above need not
            // set it.
            iterator.next().setLineColor(lineColor);
        }
        CompassDataModel model = new CompassDataModel(bitmap, list);
        // An index outside 0 to 23 still yields a full six-level model, with an empty center label
        // and empty 8- and 24-entry levels.
        model.setCenterStr(triple.getFirst());
        model.setCenterTextSize(ResourceUtils.sp2px(15.0F));
        model.setCenterTextColor(Color.parseColor("#FCE0BC"));
        return model;
    }
}
