package com.talvavan.mingdeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import app.core.AccountManager;
import app.core.LoginManager;
import com.talvavan.mingdeng.activity.WishActivity;
import com.talvavan.mingdeng.fragment.MyFragment;
import com.wz.platform.base.pay.WzCommonPayActivity;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import com.wz.platform.home.ui.fragment.HomeMineFragment;
import oms.mmc.fortunetelling.gmpay.eightcharacters.ComposeTexts;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import oms.mmc.fortunetelling.gmpay.eightcharacters.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class MingDengJobsTest {
    /** The lamp shop as a user reaches it: the mine tab's hot tools, which list the other services too. */
    @Test
    public void lampShopListsTheLampsOnOffer() {
        HomeActivity home = Jobs.home();
        home.selectTab(4);
        Jobs.idle();
        View mine = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeMineFragment) mine = f.getView();
        String tools = ComposeTexts.texts(mine);
        assertTrue(tools, tools.contains("热门工具\n八字排盘\n紫微排盘\n黄历\n罗盘\n祈福明灯\n大德符运\n藏宝阁\n每日签到\n幸运抽奖\n金豆兑换\n包月订阅\n"));
        ComposeTexts.click(mine, "祈福明灯");
        Activity lamps = Jobs.open(home);
        String shown = Jobs.texts(lamps.getWindow().getDecorView());
        assertTrue(shown, shown.contains("平安灯\n点灯\n财运灯\n点灯\n姻缘灯\n点灯\n学业灯\n点灯\n"));
        lamps.findViewById(R.id.qfmdTitleRightView).performClick(); // 说明: its pages turn to the last, which closes it
        Dialog guide = ShadowDialog.getLatestDialog();
        ((ViewPager) guide.findViewById(R.id.content)).setCurrentItem(3);
        assertEquals(lamps.getString(R.string.done2), ((TextView) guide.findViewById(R.id.done)).getText().toString());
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

    @Test
    public void groupLampDetailFromTheShopShowsThePackAndItsPrices() {
        Activity lamps = openShop(Jobs.home());
        lamps.findViewById(R.id.groupRv).findViewById(R.id.ItemMingDengListItem1).performClick();
        Activity detail = Jobs.open(lamps);
        String shown = Jobs.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("30天\n¥30\n90天\n¥88\n") && shown.contains("阖家平安灯"));
    }

    @Test
    public void buyingALampOpensItsCheckoutAndStaysUnpaid() {
        Activity detail = lampDetail(Jobs.home());
        detail.findViewById(R.id.qfmdDetailPayButton).performClick();
        Activity pay = Jobs.open(detail);
        assertTrue(pay instanceof WzCommonPayActivity);
        assertTrue(Jobs.texts(pay.getWindow().getDecorView()).contains("¥6.00"));
        pay.findViewById(R.id.CompassCommonPay_tvPayNow).performClick();
        Jobs.idle();
        assertFalse("unpaid: the checkout stays", pay.isFinishing());
    }

    /** Paid (the stand-in's markPaid), the lamp is lit: My lamps lists it and the wish form opens; the wish written shows there. */
    @Test
    public void aPaidLampIsListedUnderMyLampsWithTheWishWritten() throws Exception {
        HomeActivity home = Jobs.home();
        AccountManager.getInstance().init(home);
        new LoginManager().loginByPhoneOrUsername(home, "tester", "secret1", true, false);
        for (int i = 0; i < 5 && AccountManager.getInstance().getUserInfo() == null; i++) Jobs.idle();
        FragmentActivity lamps = (FragmentActivity) openShop(home);
        assertEquals("no lamps yet", "", Jobs.texts(myLamps(lamps)));
        lamps.findViewById(R.id.ItemMingDengListItem1).performClick();
        Activity detail = Jobs.open(lamps);
        detail.findViewById(R.id.qfmdDetailPayButton).performClick();
        Activity pay = Jobs.open(detail);
        Jobs.payAtCheckout(pay, null);
        shadowOf(detail).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        Jobs.idle();
        Activity wish = Jobs.open(detail);
        assertTrue(wish instanceof WishActivity);
        String mine = Jobs.texts(myLamps(lamps));
        assertTrue(mine, mine.contains("平安灯") && mine.contains("剩余"));

        ((EditText) wish.findViewById(R.id.qfmdWishName)).setText("张三");
        ((EditText) wish.findViewById(R.id.qfmdWishContent)).setText("家人安康");
        wish.findViewById(R.id.qfmdWishBirthday).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ViewGroup picker = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        wish.findViewById(R.id.qfmdWishOk).performClick();
        Jobs.idle();
        assertTrue("the wish is written", wish.isFinishing());
        mine = Jobs.texts(myLamps(lamps));
        assertTrue(mine, mine.contains("愿主：张三"));
    }

    private static Activity openShop(HomeActivity home) {
        HomeJumpRouter.Companion.getInstance().openModule(home, "mingdeng", "", null);
        return Jobs.open(home);
    }

    private static Activity lampDetail(HomeActivity home) {
        Activity lamps = openShop(home);
        lamps.findViewById(R.id.ItemMingDengListItem1).performClick();
        return Jobs.open(lamps);
    }

    private static android.view.View myLamps(FragmentActivity lamps) {
        for (Fragment f : lamps.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return f.getView().findViewById(R.id.recycleView);
        }
        throw new AssertionError("no My tab");
    }
}
