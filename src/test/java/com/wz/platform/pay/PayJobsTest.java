package com.wz.platform.pay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
}
