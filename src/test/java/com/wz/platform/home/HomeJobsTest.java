package com.wz.platform.home;

import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.nlf.calendar.Lunar;
import com.wz.platform.home.ui.activity.HomeActivity;
import com.wz.platform.home.ui.fragment.HomePaidIndexFragment;
import com.wz.platform.home.ui.fragment.HomeZiWeiFragment;
import com.wz.platform.home.ui.fragment.RecommendConfigAdFragment;
import java.util.Date;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home screen's jobs, reached from the launcher as a user does (a tall screen, so whole lists lay out). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class HomeJobsTest {

    static String tab(HomeActivity home, Class<? extends Fragment> cls) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return Ui.texts(f.getView());
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    static void has(String shown, String... wanted) {
        for (String w : wanted) assertTrue(w + " not shown in:\n" + shown, shown.contains(w));
    }

    @Test
    public void homeFeedShowsTodaysAlmanacHoursFestivalsAndServerCards() {
        HomeActivity home = Jobs.home();
        String feed = tab(home, HomePaidIndexFragment.class);
        has(feed, Lunar.fromDate(new Date()).getDayInChinese(), "时辰吉凶", "节日提醒", "热门推荐", "八字命书", "常用工具");
    }

    @Test
    public void readingsTabListsTheServersReadings() {
        HomeActivity home = Jobs.home();
        home.selectTab(1);
        Jobs.idle();
        has(tab(home, RecommendConfigAdFragment.class), "热门测算", "八字命书", "八字合婚", "紫微合盘");
    }

    @Test
    public void baziTabShowsItsChartEntries() {
        HomeActivity home = Jobs.home();
        home.selectTab(2);
        Jobs.idle();
        has(tab(home, HomeZiWeiFragment.class), "八字排盘", "八字命书", "流年运势");
    }
}
