package com.velviria.cangbaoge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.core.AccountManager;
import app.core.GoodsDatabase;
import app.core.LoginManager;
import com.velviria.cangbaoge.activity.CbgChoiceActivity;
import com.velviria.cangbaoge.activity.CbgPayResultActivity;
import com.velviria.cangbaoge.view.ShengPinLayout;
import com.velviria.talvavan.login.fragment.LoginFragment;
import com.velviria.cangbaoge.writewish.CbgWishActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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
        assertTrue(shown, shown.contains("开光圣品\n招财纳福\n开光貔貅\n招财\n恭请\n平安符\n平安\n恭请\n文昌塔\n学业\n恭请\n"));
    }

    /** At a phone's size, the title bar's 说明 is not under the item's picture, and a tap on it opens the introduction. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void sacredItemPageFromTheShopShowsTheItemAndItsOffer() {
        Activity shop = openShop();
        shop.findViewById(R.id.cbg_item_box_left).performClick();
        Activity item = Jobs.open(shop);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the page's entry animations
        String shown = Jobs.texts(item.getWindow().getDecorView());
        assertTrue(shown, shown.contains("开光貔貅") && shown.contains("招财进宝，镇宅辟邪") && shown.contains("已有1288人恭请\n立即恭请"));
        View explain = item.findViewById(R.id.cbg_top_right);
        RectF at = new RectF(0, 0, explain.getWidth(), explain.getHeight());
        offsetToWindow(explain, at);
        ImageView picture = item.findViewById(R.id.cbg_sp_item_spview);
        RectF drawn = new RectF(picture.getDrawable().getBounds());
        picture.getImageMatrix().mapRect(drawn);
        drawn.offset(picture.getPaddingLeft(), picture.getPaddingTop());
        offsetToWindow(picture, drawn);
        assertTrue(explain.isShown() + " " + at.toShortString() + " " + drawn.toShortString(), explain.isShown() && !RectF.intersects(at, drawn));
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) { // a tap on 说明: its pages turn to the last, which offers the items
            item.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.centerX(), at.centerY(), 0));
        }
        Jobs.idle();
        Dialog intro = ShadowDialog.getLatestDialog();
        ((ViewPager) intro.findViewById(R.id.content)).setCurrentItem(6);
        assertEquals(item.getString(R.string.cbg_gongqing_shengping), ((TextView) intro.findViewById(R.id.done)).getText().toString());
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

    /** Paid (markPaid), the item's copy is bought: the pay result shows it and my treasures list it. */
    @Test
    public void payingASacredItemShowsThePayResultAndMyGoods() throws Exception {
        Activity shop = openShop();
        try {
            Activity item = payForTheFirstItem(shop);
            Activity result = Jobs.open(item);
            for (Intent next; (next = shadowOf(item).getNextStartedActivity()) != null; ) { // signed in: no login page follows the pay
                assertFalse(LoginFragment.class.equals(next.getSerializableExtra("display_fragment_clazz")));
            }
            String shown = Jobs.texts(result.getWindow().getDecorView());
            assertTrue(shown, result instanceof CbgPayResultActivity && shown.contains(result.getString(R.string.cbg_pay_success) + "\n") && shown.contains("供奉期限：30\n"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the recommended goods' list
            shown = Jobs.texts(result.getWindow().getDecorView());
            assertTrue(shown, shown.contains("平安符") && !shown.contains("开光貔貅"));
            HomeJumpRouter.Companion.getInstance().openModule(shop, "cbg_mine", "", null);
            Activity mine = Jobs.open(shop);
            assertEquals(View.VISIBLE, mine.findViewById(R.id.cbg_mygoods_rv).getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list's first layout
            shown = Jobs.texts(mine.getWindow().getDecorView());
            assertTrue(shown, shown.contains("开光貔貅"));
        } finally {
            GoodsDatabase.getInstance(shop).getWritableDatabase().delete("user_goods", null, null); // the singleton outlives this test's application
            AccountManager.getInstance().clearLoginInfo(shop);
        }
    }

    /** A tap on the bought copy opens the wish form; the wish written is kept (stand-in) and shown by the copy's wish button. */
    @Test
    public void tappingABoughtItemWritesItsWishWhichTheItemThenShows() throws Exception {
        Activity shop = openShop();
        try {
            Activity item = payForTheFirstItem(shop);
            ShengPinLayout layout = tapTheBoughtCopy(item);
            String birthday = writeWish(item, "李小龙");
            layout.qiyuanButton.performClick();
            String shown = Jobs.texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
            assertTrue(shown, birthday.endsWith(item.getString(R.string.cbg_hour)) && shown.contains("李小龙") && shown.contains(birthday));
        } finally {
            GoodsDatabase.getInstance(shop).getWritableDatabase().delete("user_goods", null, null);
            AccountManager.getInstance().clearLoginInfo(shop);
        }
    }

    /** The copy's wish label reopens its wish form; the name typed there replaces the one written before. */
    @Test
    public void editingTheWishOfABoughtItemKeepsTheNewName() throws Exception {
        Activity shop = openShop();
        try {
            Activity item = payForTheFirstItem(shop);
            ShengPinLayout layout = tapTheBoughtCopy(item);
            writeWish(item, "李小龙");
            item.findViewById(R.id.cbg_sp_item_top_text).performClick();
            writeWish(item, "李大龙");
            layout.qiyuanButton.performClick();
            String shown = Jobs.texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
            assertTrue(shown, shown.contains("李大龙") && !shown.contains("李小龙"));
        } finally {
            GoodsDatabase.getInstance(shop).getWritableDatabase().delete("user_goods", null, null);
            AccountManager.getInstance().clearLoginInfo(shop);
        }
    }

    /** Passes the item's pay result and taps its bought copy's box, off the wish label (the copy's wish); the copy is returned. */
    private static ShengPinLayout tapTheBoughtCopy(Activity item) {
        while (shadowOf(item).getNextStartedActivity() != null) ; // the pay result
        ShengPinLayout layout = (ShengPinLayout) ((ViewGroup) item.findViewById(R.id.cbg_sp_operation)).getChildAt(0);
        View box = layout.getChildAt(0);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, box.getRight() - 10, box.getBottom() - 10, 0));
        }
        return layout;
    }

    /** Fills the wish form that the item opened (name, content, the picker's birthday), submits it and hands its result back; the birthday shown is returned. */
    private static String writeWish(Activity item, String name) {
        Activity wish = Jobs.open(item);
        assertTrue(wish.getClass().getName(), wish instanceof CbgWishActivity);
        ((EditText) wish.findViewById(R.id.cbgWishName)).setText(name);
        ((EditText) wish.findViewById(R.id.cbgWishContent)).setText("家宅平安");
        wish.findViewById(R.id.cbgWishBirthday).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        ((ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0)).getChildAt(2).performClick(); // confirm
        String birthday = ((EditText) wish.findViewById(R.id.cbgWishBirthday)).getText().toString();
        wish.findViewById(R.id.cbgWishOk).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cbg_dialog_ok).performClick();
        Jobs.idle();
        assertTrue(wish.isFinishing());
        shadowOf(item).receiveResult(wish.getIntent(), shadowOf(wish).getResultCode(), shadowOf(wish).getResultIntent());
        Jobs.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return birthday;
    }

    /** Signs in, buys the shop's first item (its 30 days plan) and marks the order paid; the item's page is returned. */
    private static Activity payForTheFirstItem(Activity shop) throws Exception {
        AccountManager.getInstance().init(shop); // the singleton outlives earlier tests' applications
        new LoginManager().loginByPhoneOrUsername(shop, "cbg-buyer", "secret1", true, false);
        for (int i = 0; i < 5 && AccountManager.getInstance().getUserInfo() == null; i++) Jobs.idle();
        shop.findViewById(R.id.cbg_item_box_left).performClick();
        Activity item = Jobs.open(shop);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        item.findViewById(R.id.cbg_sp_operation_item_bottom_status_image).performClick();
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(2).performClick(); // the 30 days plan
        Jobs.idle();
        Intent checkout = shadowOf(item).getNextStartedActivityForResult().intent;
        ActivityController<WzCommonPayActivity> pay = Robolectric.buildActivity(WzCommonPayActivity.class, checkout).setup();
        Jobs.idle();
        String shown = Jobs.texts(pay.get().getWindow().getDecorView());
        assertTrue(shown, shown.contains("¥6.00\n") && !shown.contains("- ¥")); // the plan's price; no coupon the buyer can use
        pay.get().findViewById(R.id.CompassCommonPay_tvPayNow).performClick();
        Jobs.idle();
        Jobs.SERVER.markPaid(Jobs.latestOrderId(AccountManager.getInstance().getUserId()));
        pay.pause().stop().restart().start().resume(); // back from the pay app
        Jobs.idle();
        shadowOf(item).receiveResult(checkout, shadowOf(pay.get()).getResultCode(), shadowOf(pay.get()).getResultIntent());
        Jobs.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the copy's open animation
        return item;
    }

    private static void offsetToWindow(View v, RectF r) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        r.offset(at[0], at[1]);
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
