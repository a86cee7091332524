package com.wz.platform.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import app.core.AccountManager;
import app.core.LoginManager;
import com.nlf.calendar.Solar;
import com.wz.platform.vip.ui.activity.VipPrivilegeActivity;
import java.util.concurrent.TimeUnit;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import androidx.fragment.app.FragmentActivity;
import app.core.VipManager;
import app.core.VipPayFlow;
import app.core.WebNavigator;
import com.wz.platform.vip.ui.activity.VipPayVipWebActivity;
import oms.mmc.web.WebIntentParams;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;
import org.robolectric.shadows.ShadowToast;
import com.wz.platform.pay.ui.PaySuccessActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.ComposeTexts;
import org.robolectric.Robolectric;
import app.core.PayCallback2;
import com.talvavan.pay.model.PayOrderModel;
import com.wz.platform.base.R;
import com.wz.platform.base.pay.WzCommonPayActivity;
import com.wz.platform.home.ui.activity.HomeActivity;
import com.wz.platform.pay.user.SettlementManager;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Test;
import android.webkit.WebView;
import com.talvavan.pay.PayActivity;
import com.wz.platform.archive.ArchiveJobsTest;
import com.wz.platform.base.bean.JumpContentBean;
import com.wz.platform.base.ui.activity.WzWebBrowserActivity;
import com.wz.platform.home.controler.HomeJumpRouter;
import oms.mmc.web.MMCJsCallJava;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    /** Unlocking a paid analysis opens the checkout with the pay point's offer and pay ways; paying leaves it unpaid and locked. */
    @Test
    public void checkoutOffersAndStaysUnpaid() {
        HomeActivity home = Jobs.home();
        SettlementManager.getInstance().queryRecords(home, null); // this device's records, as the app syncs them
        Jobs.idle();
        SettlementManager.getInstance().unlock(home, "huangli_zeri", new PayCallback2() {
            @Override public void onPaySuccess(PayOrderModel order, String msg) {}
        });
        Activity pay = Jobs.open(home);
        assertTrue(pay instanceof WzCommonPayActivity);
        String shown = Jobs.texts(pay.getWindow().getDecorView());
        assertTrue(shown, shown.contains("¥1.00") && shown.contains("Alipay")); // the price and the pay ways

        pay.findViewById(R.id.CompassCommonPay_tvPayNow).performClick();
        Jobs.idle();
        assertFalse(pay.isFinishing());
        assertFalse(SettlementManager.getInstance().isUnlocked("huangli_zeri"));
    }

    /** A first order's pay success page shows its coupon offer; taking it while signed out asks to sign in first. */
    @Test
    public void paySuccessOffersFirstOrderCoupon() {
        HomeActivity home = Jobs.home();
        Activity done = Robolectric.buildActivity(PaySuccessActivity.class,
                new Intent(home, PaySuccessActivity.class).putExtra("orderType", 0)).setup().get();
        Jobs.idle();
        View page = done.getWindow().getDecorView();
        String shown = ComposeTexts.of(page) + Jobs.texts(page);
        assertTrue(shown, shown.contains("首单支付成功，送您一张优惠券") && shown.contains("领取优惠券"));

        done.findViewById(oms.mmc.bcpage.R.id.vAdBlockContentImage).performClick(); // the offer's picture
        Jobs.idle();
        assertEquals(done.getString(com.wz.platform.archive.R.string.pay_success_coupon_login_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(done.isFinishing());
        assertTrue(Jobs.open(done) instanceof LoginDisplayActivity);
    }

    /** The VIP web pay page's buy (VipPayFlow, as its bridge's buyVip calls it) opens the VIP checkout; unpaid, no privileges page follows. */
    @Test
    public void vipWebPayOpensCheckoutAndStaysUnpaid() throws Exception {
        HomeActivity home = Jobs.home();
        WebIntentParams params = WebNavigator.INSTANCE.newParams(true);
        params.setUrl("https://h5.example/vip/pay");
        params.setTitle("开通会员");
        VipPayVipWebActivity.startVipPayWebActivity(home, params);
        Activity web = Jobs.open(home);
        assertTrue(Jobs.texts(web.getWindow().getDecorView()).contains("开通会员"));
        VipPayFlow.instance.startPay((FragmentActivity) web, "{\"pointId\":\"103670014\",\"priceProductId\":\"\"}", "onVipPaid");
        Activity pay = Jobs.open(web);
        assertTrue(pay instanceof WzCommonPayActivity);
        assertTrue(Jobs.texts(pay.getWindow().getDecorView()).contains("¥1.00"));

        pay.findViewById(R.id.CompassCommonPay_tvPayNow).performClick();
        Jobs.idle();
        assertFalse(pay.isFinishing());
        assertFalse(VipManager.getInstance().isPlatformVip());
        assertFalse(web.isFinishing());
    }

    /** Paid (markPaid), the VIP web pay grants the year's membership and opens the privileges page with its end date. */
    @Test
    public void vipWebPayPaidOpensPrivileges() throws Exception {
        HomeActivity home = Jobs.home();
        AccountManager.getInstance().init(home);
        new LoginManager().loginByPhoneOrUsername(home, "vip-buyer", "secret1", true, false);
        for (int i = 0; i < 5 && AccountManager.getInstance().getUserInfo() == null; i++) Jobs.idle();
        WebIntentParams params = WebNavigator.INSTANCE.newParams(true);
        params.setUrl("https://h5.example/vip/pay");
        VipPayVipWebActivity.startVipPayWebActivity(home, params);
        Activity web = Jobs.open(home);
        VipPayFlow.instance.startPay((FragmentActivity) web, "{\"pointId\":\"103670014\",\"priceProductId\":\"\"}", "onVipPaid");
        Intent checkout = shadowOf(web).getNextStartedActivityForResult().intent;
        ActivityController<WzCommonPayActivity> pay = Robolectric.buildActivity(WzCommonPayActivity.class, checkout).setup();
        Jobs.idle();
        pay.get().findViewById(R.id.CompassCommonPay_tvPayNow).performClick();
        Jobs.idle();
        Jobs.SERVER.markPaid(Jobs.latestOrderId(AccountManager.getInstance().getUserId()));
        try {
            pay.pause().stop().restart().start().resume(); // back from the pay app
            Jobs.idle();
            shadowOf(web).receiveResult(checkout, shadowOf(pay.get()).getResultCode(), shadowOf(pay.get()).getResultIntent());
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            Jobs.idle();
            assertTrue(VipManager.getInstance().isPlatformVip());
            Activity privileges = Jobs.open(web);
            assertTrue(privileges instanceof VipPrivilegeActivity);
            Solar end = Jobs.today().next(365);
            String shown = Jobs.texts(privileges.getWindow().getDecorView());
            assertTrue(shown, shown.contains("vip-buyer") && shown.contains(String.format("%d年%02d月%02d日", end.getYear(), end.getMonth(), end.getDay())));
        } finally { // the singletons outlive this test's application
            VipManager.getInstance().clearVipState();
            AccountManager.getInstance().clearLoginInfo(home);
        }
    }

    /** The VIP tab's buy (its picture button: the tab's purchase), paid (markPaid), turns VIP on: the tab shows the member's page. */
    @Test
    public void vipTabBuyPaidTurnsVipOn() throws Exception {
        HomeActivity home = Jobs.home();
        AccountManager.getInstance().init(home);
        new LoginManager().loginByPhoneOrUsername(home, "vip-tab-buyer", "secret1", true, false);
        for (int i = 0; i < 5 && AccountManager.getInstance().getUserInfo() == null; i++) Jobs.idle();
        try {
            home.selectTab(3);
            Jobs.idle();
            com.wz.platform.home.viewmodel.VipViewModel tab = null;
            for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.wz.platform.home.ui.fragment.HomeCommonVipFragment) tab = new androidx.lifecycle.ViewModelProvider(f).get(com.wz.platform.home.viewmodel.VipViewModel.class);
            }
            tab.purchase(home);
            Activity pay = Jobs.open(home);
            Jobs.payAtCheckout(pay, AccountManager.getInstance().getUserId());
            shadowOf(home).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the VIP state is read again 2 s after the pay
            Jobs.idle();
            assertTrue(VipManager.getInstance().isPlatformVip() && Boolean.TRUE.equals(tab.getIsVip().getValue()));
        } finally { // the singletons outlive this test's application
            VipManager.getInstance().clearVipState();
            AccountManager.getInstance().clearLoginInfo(home);
        }
    }

    /** A web page's pay without payWay opens the Google checkout; no product comes from Google, and a web channel paid (markPaid) finishes it paid. */
    @Test
    public void googleCheckoutPaidOnTheWebFinishesPaid() throws Exception {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().handleJumpContent(home, new JumpContentBean("internal-url", "https://h5.example/pay.html", null, null));
        ActivityController<WzWebBrowserActivity> web = Robolectric.buildActivity(WzWebBrowserActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        WebView view = ArchiveJobsTest.find(web.get().getWindow().getDecorView(), WebView.class);
        ((MMCJsCallJava) shadowOf(view).getJavascriptInterface("lingjiWebApp"))
                .MMCOnlinePay2("{\"payParams\":{\"appId\":\"app\",\"module\":\"bazi\",\"products\":[{\"id\":\"103670014\"}]}}", "onPaid");
        Intent checkout = shadowOf(web.get()).getNextStartedActivityForResult().intent;
        Activity pay = Robolectric.buildActivity(PayActivity.class, checkout).setup().get();
        Jobs.idle();
        pay.findViewById(com.talvavan.pay.R.id.GmPay_btnConfirm).performClick(); // the web channel (Alipay) makes the order
        Jobs.idle();
        Jobs.SERVER.markPaid(Jobs.latestOrderId(null));
        shadowOf(pay).callOnActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("pay_status", 2)); // the web pay page's paid result
        assertTrue(pay.isFinishing());
        assertEquals(2, shadowOf(pay).getResultIntent().getIntExtra("pay_status", 0));
    }
}
