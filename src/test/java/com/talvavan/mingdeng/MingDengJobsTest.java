package com.talvavan.mingdeng;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import oms.mmc.fortunetelling.gmpay.eightcharacters.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class MingDengJobsTest {
    @Test
    public void lampShopListsTheLampsOnOffer() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "mingdeng", "", null);
        Activity lamps = Jobs.open(home);
        String shown = Jobs.texts(lamps.getWindow().getDecorView());
        assertTrue(shown, shown.contains("平安灯\n财运灯\n姻缘灯\n学业灯\n"));
    }

    @Test
    public void lampDetailFromTheShopShowsItsPrices() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "mingdeng", "", null);
        Activity lamps = Jobs.open(home);
        lamps.findViewById(R.id.ItemMingDengListItem1).performClick();
        Activity detail = Jobs.open(lamps);
        String shown = Jobs.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("7天\n¥6\n30天\n¥18\n") && shown.contains("平安灯\n为您的平安灯添加灯油"));
    }
}
