package com.wz.platform.huangli;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import com.wz.platform.huangli.view.MahJongCompassView;

import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HuangLiJobsTest {
    /** The mahjong seat asks the huangli service (/huangli/service) for its compass: the luopan with the mahjong table. */
    @Test
    public void mahjongSeatShowsTheHuangLiLuopan() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "dapai_mahjong", "", null);
        Activity a = Jobs.open(home);
        ViewGroup compass = a.findViewById(oms.mmc.fortunetelling.gmpay.eightcharacters.R.id.mobile_compass_mahjong);
        assertTrue(compass.getChildAt(0) instanceof MahJongCompassView);
    }
}
