package com.wz.platform.bazi;

import static org.junit.Assert.assertEquals;

import app.core.PaiPanLayoutHelper;
import app.core.PanSettings;
import com.wz.platform.bazi.bean.PaiPanSingleLineCommonData;
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chart settings' order rules, as the chart lines are laid out with them. */
@RunWith(RobolectricTestRunner.class)
public class BaziRulesTest {

    /** A chart line of the four pillars and the flowing columns, laid out with the settings given. */
    private static List<String> layout(int siZhuSort, int panMianSort, int liuNianSort) {
        PanSettings settings = PanSettings.Companion.getInstance();
        settings.setSiZhuSortValue(siZhuSort);
        settings.setPanMianSortValue(panMianSort);
        settings.setLiuNianSortValue(liuNianSort);
        PaiPanSingleLineCommonData line = new PaiPanSingleLineCommonData(PaiPanLineInfoEnum.LINE_TITLE,
                Arrays.asList("年", "月", "日", "时", "运", "岁", "月份"));
        List<PaiPanSingleLineCommonData> lines = Collections.singletonList(line);
        PaiPanLayoutHelper.instance.applySortSettings(lines);
        PaiPanLayoutHelper.instance.reorderAll(lines);
        return line.getList();
    }

    @Test
    public void settingsOrderThePillarsAndTheFlowingColumns() {
        try {
            // the defaults: pillars year to hour, then the flowing columns month, year, da yun
            assertEquals(Arrays.asList("年", "月", "日", "时", "月份", "岁", "运"), layout(0, 0, 0));
            // pillars hour to year
            assertEquals(Arrays.asList("时", "日", "月", "年", "月份", "岁", "运"), layout(1, 0, 0));
            // flowing columns da yun, year, month
            assertEquals(Arrays.asList("年", "月", "日", "时", "运", "岁", "月份"), layout(0, 0, 1));
            // flowing columns before the pillars
            assertEquals(Arrays.asList("月份", "岁", "运", "年", "月", "日", "时"), layout(0, 1, 0));
        } finally {
            // the settings object outlives this test's application: leave the defaults to the next
            PanSettings.Companion.getInstance().resetToDefaults();
        }
    }
}
