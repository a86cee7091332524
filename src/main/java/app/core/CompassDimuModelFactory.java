/*
 * Builds the six-level ring model for one compass face chosen by an index. getDimuLayout turns the
 * index into a center label, an 8-entry inner list and a 24-entry outer list, all drawn from eight
 * star-name string resources. buildModel stacks those two lists with two fixed resource arrays and
 * two levels built by the three-argument constructor. It then applies colors, text sizes and
 * padding, gives every level one line color and wraps the levels with a decoded center bitmap. The
 * private constructor leaves INSTANCE as the only way to call buildModel.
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
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 1)
public final class CompassDimuModelFactory
{
    /**
     * Created once in the static initializer; the class has no fields, so the single instance can
     * serve every call.
     */
    public static final CompassDimuModelFactory INSTANCE;
    
    static {
        INSTANCE = new CompassDimuModelFactory();
    }
    
    private CompassDimuModelFactory() {
    }
    
    // Returns the center label and the two star-name ring lists for the given index; unknown indexes give empty ones
    private final Triple<String, List<String>, List<String>> getDimuLayout(final int n) {
        // Every ring entry below is one of these eight names, and all eight are fetched again on
        // each call.
        final String lucun = ResourceUtils.getString(R.string.compass_dimu_lucun);
        final String lianzhen = ResourceUtils.getString(R.string.compass_dimu_lianzhen);
        final String tanlan = ResourceUtils.getString(R.string.compass_dimu_tanlan);
        final String wuqu = ResourceUtils.getString(R.string.compass_dimu_wuqu);
        final String fubi = ResourceUtils.getString(R.string.compass_dimu_fubi);
        final String wenqu = ResourceUtils.getString(R.string.compass_dimu_wenqu);
        final String jumen = ResourceUtils.getString(R.string.compass_dimu_jumen);
        final String pojun = ResourceUtils.getString(R.string.compass_dimu_pojun);
        String centerName = "";
        List<String> innerRing = CollectionsKt.emptyList();
        List<String> outerRing = CollectionsKt.emptyList();
        // Indexes 0 to 23 each fall into one of eight groups that share a layout, e.g. 5 and 13
        // both select the first group. Each inner list has 8 entries and each outer list has 24,
        // so the two ring lists keep fixed sizes for any index in range.
        switch (n) {
            case 21:
            case 13:
            case 5:
            case 0: {
                centerName = "\u79bb\u5366";
                innerRing = CollectionsKt.listOf(new String[] { lucun, lianzhen, tanlan, wuqu, fubi, wenqu, jumen, pojun });
                outerRing = CollectionsKt.listOf(new String[] { lucun, lucun, jumen, lianzhen, fubi, pojun, tanlan, wenqu, lucun, wuqu, jumen, lianzhen, fubi, jumen, tanlan, wenqu, lucun, tanlan, jumen, wuqu, fubi, pojun, tanlan, fubi });
                break;
            }
            case 17:
            case 9:
            case 2:
            case 1: {
                centerName = "\u574e\u5366";
                innerRing = CollectionsKt.listOf(new String[] { fubi, jumen, wuqu, tanlan, lucun, pojun, lianzhen, wenqu });
                outerRing = CollectionsKt.listOf(new String[] { fubi, fubi, lianzhen, jumen, lucun, wenqu, wuqu, pojun, fubi, tanlan, lianzhen, jumen, lucun, lianzhen, wuqu, pojun, fubi, wuqu, lianzhen, tanlan, lucun, wenqu, wuqu, lucun });
                break;
            }
            case 19:
            case 14:
            case 11:
            case 3: {
                centerName = "\u5151\u5366";
                innerRing = CollectionsKt.listOf(new String[] { lianzhen, lucun, pojun, wenqu, jumen, wuqu, fubi, tanlan });
                outerRing = CollectionsKt.listOf(new String[] { lianzhen, lianzhen, fubi, lucun, jumen, tanlan, pojun, wuqu, lianzhen, wenqu, fubi, lucun, jumen, fubi, pojun, wuqu, lianzhen, pojun, fubi, wenqu, jumen, tanlan, pojun, jumen });
                break;
            }
            case 12:
            case 4: {
                centerName = "\u826e\u5366";
                innerRing = CollectionsKt.listOf(new String[] { jumen, fubi, wenqu, pojun, lianzhen, tanlan, lucun, wuqu });
                outerRing = CollectionsKt.listOf(new String[] { jumen, jumen, lucun, fubi, lianzhen, wuqu, wenqu, tanlan, jumen, pojun, lucun, fubi, lianzhen, lucun, wenqu, tanlan, jumen, wenqu, lucun, pojun, lianzhen, wuqu, wenqu, lianzhen });
                break;
            }
            case 22:
            case 6: {
                centerName = "\u4e7e\u5366";
                innerRing = CollectionsKt.listOf(new String[] { wenqu, wuqu, jumen, lianzhen, pojun, lucun, tanlan, fubi });
                outerRing = CollectionsKt.listOf(new String[] { wenqu, wenqu, tanlan, wuqu, pojun, fubi, jumen, lucun, wenqu, lianzhen, tanlan, wuqu, pojun, tanlan, jumen, lucun, wenqu, jumen, tanlan, lianzhen, pojun, fubi, jumen, pojun });
                break;
            }
            case 23:
            case 18:
            case 15:
            case 7: {
                centerName = "\u9707\u5366";
                innerRing = CollectionsKt.listOf(new String[] { wuqu, wenqu, fubi, lucun, tanlan, lianzhen, pojun, jumen });
                outerRing = CollectionsKt.listOf(new String[] { wuqu, wuqu, pojun, wenqu, tanlan, jumen, fubi, lianzhen, wuqu, lucun, pojun, wenqu, tanlan, pojun, fubi, lianzhen, wuqu, fubi, pojun, lucun, tanlan, jumen, fubi, tanlan });
                break;
            }
            case 16:
            case 8: {
                centerName = "\u5764\u5366";
                innerRing = CollectionsKt.listOf(new String[] { pojun, tanlan, lianzhen, jumen, wenqu, fubi, wuqu, lucun });
                outerRing = CollectionsKt.listOf(new String[] { pojun, pojun, wuqu, tanlan, wenqu, lucun, lianzhen, fubi, pojun, jumen, wuqu, tanlan, wenqu, wuqu, lianzhen, fubi, pojun, lianzhen, wuqu, jumen, wenqu, lucun, lianzhen, wenqu });
                break;
            }
            case 20:
            case 10: {
                centerName = "\u5dfd\u5366";
                innerRing = CollectionsKt.listOf(new String[] { tanlan, pojun, lucun, fubi, wuqu, jumen, wenqu, lianzhen });
                outerRing = CollectionsKt.listOf(new String[] { tanlan, tanlan, wenqu, pojun, wuqu, lianzhen, lucun, jumen, tanlan, fubi, wenqu, pojun, wuqu, wenqu, lucun, jumen, tanlan, lucun, wenqu, fubi, wuqu, lianzhen, lucun, wuqu });
                break;
            }
        }
        return new Triple<>(centerName, innerRing, outerRing);
    }
    
    /**
     * n goes straight to getDimuLayout; an index outside 0 to 23 still builds a model, but levels
     * 1 and 4 get empty lists and the center string is empty.
     */
    public final CompassDataModel buildModel(final int n) {
        // Slots are filled one by one below and later wrapped as a list in the same order, so a
        // level's slot decides its position in the model.
        final CompassSingleLevelData[] levels = new CompassSingleLevelData[6];
        final Triple<String, List<String>, List<String>> dimuLayout = this.getDimuLayout(n);
        // parseColor becomes the line color set on every level at the end; parseColor2 is both the
        // fill of level 1 and the text color of levels 0, 3 and 4.
        final int parseColor = Color.parseColor("#BF8236");
        final int parseColor2 = Color.parseColor("#8C5005");
        // Level 0 shows the dimu_gua_array entries; the four text levels all pass 0.0f and true in
        // the same positions.
        final CompassSingleLevelData ringData = new CompassSingleLevelData(ArraysKt.toList(ResourceUtils.getStringArray(R.array.dimu_gua_array)), 0.0f, Color.parseColor("#FDE3C3"), true);
        levels[0] = ringData;
        ringData.setTextColor(parseColor2);
        ringData.setPadding(ResourceUtils.dpToPx(6));
        // Level 1 takes the layout's 8-entry inner list, with light text on the dark parseColor2
        // fill.
        final CompassSingleLevelData ringData2 = new CompassSingleLevelData(dimuLayout.getSecond(), 0.0f, parseColor2, true);
        levels[1] = ringData2;
        ringData2.setTextColor(Color.parseColor("#FAD4A5"));
        // Levels 2 and 5 use the three-argument constructor with no text list, sized 5dp and 8dp.
        levels[2] = new CompassSingleLevelData(true, ResourceUtils.dpToPx(5), Color.parseColor("#BF8236"));
        // Level 3 shows the xunlong_level_1 array at 14sp and is the only level set bold.
        final CompassSingleLevelData ringData3 = new CompassSingleLevelData(ArraysKt.toList(ResourceUtils.getStringArray(R.array.xunlong_level_1)), 0.0f, Color.parseColor("#FAD4A5"), true);
        levels[3] = ringData3;
        ringData3.setTextSize(ResourceUtils.spToPx(14.0f));
        ringData3.setTextColor(parseColor2);
        ringData3.setBold(true);
        // Level 4 takes the layout's 24-entry outer list at 12sp with 7dp padding.
        final CompassSingleLevelData ringData4 = new CompassSingleLevelData(dimuLayout.getThird(), 0.0f, Color.parseColor("#FEEAD2"), true);
        levels[4] = ringData4;
        ringData4.setTextColor(parseColor2);
        ringData4.setTextSize(ResourceUtils.spToPx(12.0f));
        ringData4.setPadding(ResourceUtils.dpToPx(7));
        levels[5] = new CompassSingleLevelData(true, ResourceUtils.dpToPx(8), Color.parseColor("#FDE1BF"));
        // The center image is decoded from the app context's resources on every buildModel call.
        final Bitmap decodeResource = BitmapFactory.decodeResource(AppContextHolder.Companion.getInstance().getContext().getResources(), R.drawable.compass_dimu_center);
        final List<CompassSingleLevelData> levelList = CollectionsKt.listOf(levels);
        final Iterator<CompassSingleLevelData> iterator = levelList.iterator();
        // Runs after all six slots are filled, so every level, including the text-less 2 and 5,
        // gets the same line color.
        while (iterator.hasNext()) {
            iterator.next().setLineColor(parseColor);
        }
        final CompassDataModel compassDataModel = new CompassDataModel(decodeResource, levelList);
        // The center text is the layout's first element, which is empty for an index out of range.
        compassDataModel.setCenterStr(dimuLayout.getFirst());
        compassDataModel.setCenterTextSize(ResourceUtils.spToPx(15.0f));
        compassDataModel.setCenterTextColor(Color.parseColor("#FCE0BC"));
        return compassDataModel;
    }
}
