package app.core;

import static org.junit.Assert.assertEquals;

import com.velviria.alg.huangli.core.HuangLi;
import com.wz.platform.common.bean.AlmanacData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The auspicious-date picker ranks days for a chosen matter by these scores. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlmanacScorerTest {

    private static AlmanacData day(String yi, String ji, int jianchu, int xingshen, int xingxiu) {
        AlmanacData data = new AlmanacData(new HuangLi());
        data.yidata = yi;
        data.jidata = ji;
        data.jianchu = jianchu;
        data.xingshen = xingshen;
        data.xingxiu = xingxiu;
        return data;
    }

    @Test
    public void aMatterListedAsSuitableScoresAboveOneListedAsToAvoid() {
        int base = AlmanacScorer.getTotalScore(day("", "", 3, 0, 1), "搬家");
        assertEquals(base + 10, AlmanacScorer.getDayScore(day("搬家 祭祀", "", 3, 0, 1), "搬家"));
        assertEquals(base - 20, AlmanacScorer.getDayScore(day("祭祀", "搬家", 3, 0, 1), "搬家"));
        assertEquals(base, AlmanacScorer.getDayScore(day("祭祀", "安葬", 3, 0, 1), "搬家"));
    }

    @Test
    public void anUnluckyDayRanksBelowEveryOther() {
        assertEquals(-2, AlmanacScorer.getDayScore(day("诸事不利", "", 3, 0, 1), "搬家"));
        assertEquals(-2, AlmanacScorer.getDayScore(day("日值月破 搬家", "", 3, 0, 1), "搬家"));
    }

    @Test
    public void decoratingCountsWallRepairsInTheSuitableList() {
        int base = AlmanacScorer.getTotalScore(day("", "", 4, 2, 1), "装修");
        assertEquals(base + 10, AlmanacScorer.getDayScore(day("修饰垣墙", "装修", 4, 2, 1), "装修"));
        assertEquals(base - 20, AlmanacScorer.getDayScore(day("装修", "装修", 4, 2, 1), "装修"));
    }

    @Test
    public void theDaysOfficerAndGodScoreByMatter() {
        assertEquals(10, AlmanacScorer.getTotalScore(day("", "", 0, 2, 1), "搬家"));
        assertEquals(0, AlmanacScorer.getTotalScore(day("", "", 0, 2, 1), "动土"));
        assertEquals(10, AlmanacScorer.getTotalScore(day("", "", 6, 2, 1), "求医治病"));
        assertEquals(0, AlmanacScorer.getTotalScore(day("", "", 6, 2, 1), "搬家"));
        assertEquals(10, AlmanacScorer.getTotalScore(day("", "", 4, 6, 1), "祭祀"));
        assertEquals(0, AlmanacScorer.getTotalScore(day("", "", 4, 6, 1), "搬家"));
    }
}
