package com.velviria.bountycommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import oms.mmc.fortunetelling.gmpay.eightcharacters.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {
    /** The community is switched off in this build: its home entries only say so. */
    @Test
    public void switchedOffEntriesSayUpgradeNotSupported() {
        HomeActivity home = Jobs.home();
        String notSupported = home.getString(R.string.home_function_upgrade_not_support);
        for (String module : new String[] {"bounty_chat_praise_tea_list", "bounty_question_result", "bounty_question_publish",
                "bounty_publish", "module_bounty_community", "bounty_gold_withdraw", "bounty_yuanbao_page",
                "bounty_master_certification", "bounty_question_detail", "chat_order_manager"}) {
            ShadowToast.reset();
            HomeJumpRouter.Companion.getInstance().openModule(home, module, "", null);
            Jobs.idle();
            assertEquals(module, notSupported, ShadowToast.getTextOfLatestToast());
            assertNull(module, shadowOf(home).getNextStartedActivity());
            assertNull(module, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }
}
