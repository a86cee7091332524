package com.wz.platform.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    /** Unlocking a paid analysis opens the checkout with the pay point's offer; paying leaves it unpaid and locked. */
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
        assertTrue(Jobs.texts(pay.getWindow().getDecorView()).contains("¥1.00"));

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
}
