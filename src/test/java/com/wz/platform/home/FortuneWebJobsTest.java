package com.wz.platform.home;

import static org.junit.Assert.assertTrue;

import android.view.View;
import app.core.ContactArchiveManager;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import com.wz.platform.home.ui.activity.HomeFortuneActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.ComposeTexts;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FortuneWebJobsTest {
    @Test
    public void monthFortuneShowsTheMonthAnalysisOfTheCurrentPerson() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "fortune_month", "", null);
        View page = ((HomeFortuneActivity) Jobs.open(home)).getWindow().getDecorView();
        String shown = Jobs.texts(page) + ComposeTexts.of(page);
        assertTrue(shown, shown.contains("本月") && shown.contains(ContactArchiveManager.Companion.getInstance().getCurrentArchive().getName()) && shown.contains("整体运程")
                && shown.contains("财运分析"));
    }
}
