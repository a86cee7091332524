package app.core;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.entity.CompassDataModel;
import com.wz.platform.compass.modules.smart.entity.CompassSingleLevelData;

import java.util.Arrays;
import java.util.List;

/**
 * The fixed Lai Gong Wu Xing chart: the eight palaces with their element, and the twenty-four
 * mountains with their element (from the laigong_wuxing_level1/2 tables).
 */
public final class LaiGongModelProvider {
    public static final LaiGongModelProvider INSTANCE = new LaiGongModelProvider();

    private LaiGongModelProvider() {
    }

    /**
     * Six levels from the inside out: palaces, palace elements, a band, mountains, mountain
     * elements, a band.
     */
    public final CompassDataModel getModel() {
        Resources res = AppContextHolder.Companion.getInstance().getContext().getResources();
        int lineColor = Color.parseColor("#BF8236");
        int textColor = Color.parseColor("#8C5005");
        CompassSingleLevelData gua = new CompassSingleLevelData(Arrays.asList(ResourceUtils.getStringArray(R.array.dimu_gua_array)), 0f, Color.parseColor("#FDE3C3"), true);
        gua.setTextColor(textColor);
        CompassSingleLevelData guaWuXing = new CompassSingleLevelData(Arrays.asList(ResourceUtils.getStringArray(R.array.laigong_wuxing_level1)), 0f, textColor, true);
        guaWuXing.setTextColor(Color.parseColor("#FAD4A5"));
        CompassSingleLevelData band = new CompassSingleLevelData(true, ResourceUtils.dpToPx(5), lineColor);
        CompassSingleLevelData shan = new CompassSingleLevelData(Arrays.asList(ResourceUtils.getStringArray(R.array.xunlong_level_1)), 0f, Color.parseColor("#FAD4A5"), true);
        shan.setTextColor(textColor);
        shan.setTextSize(ResourceUtils.spToPx(14f));
        shan.setBold(true);
        CompassSingleLevelData shanWuXing = new CompassSingleLevelData(Arrays.asList(ResourceUtils.getStringArray(R.array.laigong_wuxing_level2)), 0f, Color.parseColor("#FEEAD2"), true);
        shanWuXing.setTextColor(textColor);
        CompassSingleLevelData outer = new CompassSingleLevelData(true, ResourceUtils.dpToPx(8), Color.parseColor("#FDE1BF"));
        List<CompassSingleLevelData> levels = Arrays.asList(gua, guaWuXing, band, shan, shanWuXing, outer);
        for (CompassSingleLevelData level : levels) {
            level.setLineColor(lineColor);
        }
        CompassDataModel model = new CompassDataModel(BitmapFactory.decodeResource(res, R.drawable.compass_laigong_center), levels);
        model.setPointBmp(BitmapFactory.decodeResource(res, R.drawable.compass_laigong_point));
        return model;
    }
}
