package com.velviria.cangbaoge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.velviria.cangbaoge.activity.CbgChoiceActivity;
import com.wz.platform.base.pay.WzCommonPayActivity;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import java.time.Duration;
import oms.mmc.fortunetelling.gmpay.eightcharacters.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    @Test
    public void sacredItemsShopListsTheGoodsOfTheFirstType() {
        Activity shop = openShop();
        String shown = Jobs.texts(shop.getWindow().getDecorView());
        assertTrue(shown, shown.contains("开光圣品\n招财纳福\n开光貔貅\n平安符\n文昌塔\n恭请\n"));
    }

    @Test
    public void sacredItemPageFromTheShopShowsTheItemAndItsOffer() {
        Activity shop = openShop();
        shop.findViewById(R.id.cbg_item_box_left).performClick();
        Activity item = Jobs.open(shop);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the page's entry animations
        String shown = Jobs.texts(item.getWindow().getDecorView());
        assertTrue(shown, shown.contains("开光貔貅") && shown.contains("招财进宝，镇宅辟邪") && shown.contains("已有1288人恭请\n立即恭请"));
    }

    /** Buying picks a plan in the item's pay popup and opens the checkout, which stays unpaid. */
    @Test
    public void buyingASacredItemOpensItsCheckoutAndStaysUnpaid() {
        Activity shop = openShop();
        shop.findViewById(R.id.cbg_item_box_left).performClick();
        Activity item = Jobs.open(shop);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        item.findViewById(R.id.cbg_sp_operation_item_bottom_status_image).performClick();
        ViewGroup plans = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("30天 (6.00元)", ((TextView) plans.getChildAt(0)).getText().toString());
        plans.getChildAt(2).performClick();
        Jobs.idle();
        Activity pay = Jobs.open(item);
        assertTrue(pay instanceof WzCommonPayActivity);
        pay.findViewById(R.id.CompassCommonPay_tvPayNow).performClick();
        Jobs.idle();
        assertFalse("unpaid: the checkout stays", pay.isFinishing());
    }

    /** The pavilion's home; its goods list comes in after the list's fade (300 ms) has run. */
    private static Activity openShop() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "cbg_plug", "", null);
        Activity shop = Jobs.open(home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shop;
    }
}
