package com.velviria.cangbaoge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import com.velviria.cangbaoge.activity.CbgChoiceActivity;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import oms.mmc.fortunetelling.gmpay.eightcharacters.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CbgJobsTest {
    @Test
    public void myTreasuresWithoutGoodsOfferToBuy() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "cbg_mine", "", null);
        Activity mine = Jobs.open(home);
        assertTrue(Jobs.texts(mine.getWindow().getDecorView()).contains(mine.getString(R.string.cbg_main_my_treasure)));
        assertEquals("no goods yet: the empty state shows", View.VISIBLE, mine.findViewById(R.id.cbg_order_linearlayout).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.cbg_mygoods_rv).getVisibility());
        mine.findViewById(R.id.cbg_mygoods_gotobuy_btn).performClick();
        assertEquals(CbgChoiceActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }
}
